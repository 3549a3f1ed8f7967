/*
 * Drives the check-in screen through the location permission and a simulated GPS fix. If fine
 * location is granted before start, the waiting text hides once a fix arrives. Tapping check-in
 * then posts the user id and coordinates to the stub server, which records them under checkins.
 * Without the permission, the screen asks for it, and a fix delivered after the grant result still
 * hides the waiting text.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.ui.activity.CheckInActivity;
import com.torlenex.app.util.PermissionUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CheckInTest extends AppTestBase {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Feeds one fix at 38.42, 27.14 through the shadow LocationManager. It then idles the main
     * looper so that callbacks posted there run before the caller asserts.
     */
    private static void sendLocation() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(38.42);
        location.setLongitude(27.14);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationIsPostedAsCheckIn() throws Exception {
        // Granted before start, unlike the second test, where the activity has to request the
        // permission itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        loginAs(1);
        CheckInActivity activity = start(CheckInActivity.class);
        View waiting = activity.findViewById(R.id.locationWaitingTV);
        assertEquals(View.VISIBLE, waiting.getVisibility());
        sendLocation();
        assertEquals(View.GONE, waiting.getVisibility());
        click(activity, R.id.checkInButton);
        // waitForDialog skips the progress dialog, so this waits for the dialog that follows the
        // server reply; the stub's checkins array is only read after that.
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, waitForDialog().getAlerType());
        JSONObject checkIn = server.data.getJSONArray("checkins").getJSONObject(0);
        assertEquals(1, checkIn.getInt("user_id"));
        // The 1e-9 delta allows for the round trip through JSON while still requiring the
        // coordinates that were sent.
        assertEquals(38.42, checkIn.getDouble("latitude"), 1e-9);
        assertEquals(27.14, checkIn.getDouble("longitude"), 1e-9);
    }

    @Test
    public void withoutPermissionAsksAndWaitsForGrant() {
        CheckInActivity activity = start(CheckInActivity.class);
        // With no grant, setup requests fine location with the code from PermissionUtil. The test
        // then plays the grant back by calling onRequestPermissionsResult directly.
        assertEquals(PermissionUtil.REQ_ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        activity.onRequestPermissionsResult(PermissionUtil.REQ_ACCESS_FINE_LOCATION, new String[] {FINE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        sendLocation();
        assertEquals(View.GONE, activity.findViewById(R.id.locationWaitingTV).getVisibility());
    }
}
