/*
 * Binds every view field of ProfileActivity onto the target and wires the two buttons' clicks to
 * the activity's handler methods; unbind reverses all of it.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These keep the two clickable views so unbind can detach their listeners after the target's
     * own fields have been set to null.
     */
    private View changePasswordButtonView;
    private View editProfileButtonView;

    @UiThread
    public ProfileActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        // The view is found once and then cast, so the same instance serves both as the field and
        // as the click source; a missing or wrongly typed view fails here with the description
        // given.
        view = Utils.findRequiredView(source, R.id.changePasswordButton, "field 'changePasswordButton' and method 'onChangePasswordButtonClick'");
        target.changePasswordButton = Utils.castView(view, R.id.changePasswordButton, "field 'changePasswordButton'", Button.class);
        changePasswordButtonView = view;
        // Butter Knife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double
        // tap does not start two password dialogs or two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChangePasswordButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileButton, "field 'editProfileButton' and method 'onEditProfileButtonClick'");
        target.editProfileButton = Utils.castView(view, R.id.editProfileButton, "field 'editProfileButton'", Button.class);
        editProfileButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEditProfileButtonClick();
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        target.birthDayTV = Utils.findRequiredViewAsType(source, R.id.birthDayTV, "field 'birthDayTV'", TextView.class);
        target.tckTV = Utils.findRequiredViewAsType(source, R.id.tckTV, "field 'tckTV'", TextView.class);
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
        target.schoolED = Utils.findRequiredViewAsType(source, R.id.schoolED, "field 'schoolED'", EditText.class);
        target.departmentED = Utils.findRequiredViewAsType(source, R.id.departmentED, "field 'departmentED'", EditText.class);
        target.classED = Utils.findRequiredViewAsType(source, R.id.classED, "field 'classED'", EditText.class);
        target.phoneED = Utils.findRequiredViewAsType(source, R.id.phoneED, "field 'phoneED'", EditText.class);
    }

    /**
     * The target is read into a local before super.unbind, and then the fields are set to null.
     * The listeners are removed from the saved views so those views no longer hold references back
     * to the activity.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.changePasswordButton = null;
        target.editProfileButton = null;
        target.contentLayout = null;
        target.birthDayTV = null;
        target.tckTV = null;
        target.nameTV = null;
        target.schoolED = null;
        target.departmentED = null;
        target.classED = null;
        target.phoneED = null;

        changePasswordButtonView.setOnClickListener(null);
        changePasswordButtonView = null;
        editProfileButtonView.setOnClickListener(null);
        editProfileButtonView = null;
    }
}
