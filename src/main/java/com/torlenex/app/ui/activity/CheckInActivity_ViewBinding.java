/*
 * Binds CheckInActivity's map, waiting text and check-in button on top of the base bindings. The
 * button is wired to onCheckInButtonClick and unwired on unbind.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;
import com.google.android.gms.maps.MapView;

public class CheckInActivity_ViewBinding<T extends CheckInActivity> extends BaseActivity_ViewBinding<T> {

    private View checkInButtonView;

    @UiThread
    public CheckInActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.locationWaitingTV = Utils.findRequiredViewAsType(source, R.id.locationWaitingTV, "field 'locationWaitingTV'", TextView.class);
        // A required lookup throws if the id is missing; the description names both the field and
        // the method for that message.
        View view = Utils.findRequiredView(source, R.id.checkInButton, "field 'checkInButton' and method 'onCheckInButtonClick'");
        // castView checks that the found view really is a Button before assigning it.
        target.checkInButton = Utils.castView(view, R.id.checkInButton, "field 'checkInButton'", Button.class);
        checkInButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCheckInButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() nulls it, so the subclass fields can still be
        // cleared.
        T target = this.target;

        super.unbind();

        target.mapView = null;
        target.locationWaitingTV = null;
        target.checkInButton = null;

        // This view is always set here, since the constructor required it, so no null check is
        // needed.
        checkInButtonView.setOnClickListener(null);
        checkInButtonView = null;
    }
}
