/*
 * Lets the resident send their current position as a check-in. Two asynchronous sources feed the
 * screen: getMapAsync delivers the map to onMapReady, and the location providers deliver fixes to
 * onLocationChanged. Both store their result in a field and call showLocationOnMap, which draws
 * only once both fields are set, so whichever arrives second does the drawing. The check-in button
 * stays disabled until the first fix, so location is non-null when onCheckInButtonClick reads it.
 * Updates start only once the fine location permission is held, either at once or through
 * onRequestPermissionsResult, and they are removed in onDestroy.
 */
package com.torlenex.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.loopj.android.http.RequestParams;
import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.util.PermissionUtil;

/**
 * Waits for the resident's location, shows it on the map and posts it as a check-in. The map comes
 * through getMapAsync; a location that arrives before the map is drawn once the map is ready.
 */
public class CheckInActivity extends BaseActivity implements OnMapReadyCallback, LocationListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.locationWaitingTV)
    TextView locationWaitingTV;
    @BindView(R.id.checkInButton)
    Button checkInButton;

    GoogleMap googleMap;
    /**
     * Latest fix from either provider; null until the first one arrives.
     */
    Location location;
    /**
     * Set only when updates are requested, so onDestroy checks it for null before removing
     * updates.
     */
    LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the views have to be bound by then. The
        // MapView needs each activity lifecycle call forwarded to it, starting with onCreate here;
        // the overrides below forward the rest.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_check_in);
    }

    @Override
    protected void afterInjection() {
        // There is nothing to check in with until a location arrives.
        checkInButton.setEnabled(false);

        // With the permission already held, updates start at once; otherwise the result of the
        // request arrives in onRequestPermissionsResult.
        if (PermissionUtil.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this)) {
            startLocationUpdates();
        } else {
            PermissionUtil.requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PermissionUtil.REQ_ACCESS_FINE_LOCATION, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request gives an empty grantResults and a refusal gives a denied result;
        // in both cases no updates start, so the waiting text stays and the button stays disabled.
        if (requestCode == PermissionUtil.REQ_ACCESS_FINE_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Both callers reach this only after the permission check or grant, which is why the lint
        // warning is suppressed.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS and network updates both go to this listener with a minimum time and distance of 0.
        // Every fix from either provider therefore replaces location and redraws the map.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        // The first fix hides the waiting text and enables the button; later fixes repeat the same
        // calls with no further change.
        locationWaitingTV.setVisibility(View.GONE);
        checkInButton.setEnabled(true);
        showLocationOnMap();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        showLocationOnMap();
    }

    private void showLocationOnMap() {
        // Draws only when both the map and a fix are present. clear() leaves a single marker, and
        // 16 is the zoom level given to the camera.
        if (googleMap != null && location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
    }

    @OnClick(R.id.checkInButton)
    public void onCheckInButtonClick() {
        RequestParams params = new RequestParams();
        // location is non-null here because only onLocationChanged enables the button. The
        // coordinates are sent as strings.
        params.put("user_id", getPreferencesHelper().getUserId());
        params.put("latitude", String.valueOf(location.getLatitude()));
        params.put("longitude", String.valueOf(location.getLongitude()));

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        // The progress dialog is dismissed only in onFinish, so the handler has to call onFinish
        // after either outcome.
        HttpClient.post(Constants.CHECK_IN, params, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A reply that parses but reports failure gets the same error dialog as a network
                // error.
                if (response.isSuccess()) {
                    DialogUtil.showSweetAlertDialog(CheckInActivity.this, getString(R.string.congrats), getString(R.string.check_in_success), getString(R.string.ok), SweetAlertDialog.SUCCESS_TYPE);
                } else {
                    DialogUtil.showSweetAlertDialog(CheckInActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                DialogUtil.showSweetAlertDialog(CheckInActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        });
    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.check_in);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop are forwarded to the map before super, the reverse of start and resume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops both providers from calling into a destroyed activity.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // Before super.onDestroy, which unbinds the views.
        mapView.onDestroy();
        super.onDestroy();
    }
}
