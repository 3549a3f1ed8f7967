/*
 * Binds LoginActivity's login button and its two input fields to the activity's fields. It routes
 * clicks on the login button and on the forgot-password text to onLoginButtonClick and
 * onForgotPasswordTVClick. unbind clears the three fields and then removes both listeners.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
    private View loginButtonView;
    private View forgotPasswordTVView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The login button is both a field and a click source, so it is looked up once and then
        // cast to Button.
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onLoginButtonClick'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
        loginButtonView = view;
        // The debouncing listener stops a fast double tap from starting two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLoginButtonClick();
            }
        });
        target.tcNumberED = Utils.findRequiredViewAsType(source, R.id.tcNumberED, "field 'tcNumberED'", EditText.class);
        target.passwordED = Utils.findRequiredViewAsType(source, R.id.passwordED, "field 'passwordED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forgotPasswordTV, "method 'onForgotPasswordTVClick'");
        forgotPasswordTVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onForgotPasswordTVClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied before super.unbind, so the three field resets below still reach the
        // activity.
        T target = this.target;

        super.unbind();

        target.loginButton = null;
        target.tcNumberED = null;
        target.passwordED = null;

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        forgotPasswordTVView.setOnClickListener(null);
        forgotPasswordTVView = null;
    }
}
