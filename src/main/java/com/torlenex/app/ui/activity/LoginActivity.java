/*
 * Login screen. The user enters an identity number and a password, and the login handler checks
 * them locally and posts them to the login endpoint. On success it saves the returned user id and
 * a logged-in flag in preferences, opens the home screen and closes itself. Failures appear as
 * alert dialogs, and a progress dialog covers the request. Like the home screen, it also offers to
 * open a URL carried by a push payload in the launching intent.
 */
package com.torlenex.app.ui.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.util.Utils;
import com.torlenex.app.vo.Push;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.tcNumberED)
    EditText tcNumberED;
    @BindView(R.id.passwordED)
    EditText passwordED;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void afterInjection() {
        // A null transformation method removes any text transformation on the login button, so its
        // label is shown exactly as written.
        loginButton.setTransformationMethod(null);
        // This works the same way as HomeActivity.checkPush: a payload with a non-empty URL opens
        // a dialog that offers to visit it.
        checkPush();
    }

    private void checkPush() {
        final Push push = getIntent().getParcelableExtra(Constants.EXTRA_PUSH);

        if(push != null && !TextUtils.isEmpty(push.getUrl())) {
            DialogUtil.showYesNoSweetAlertDialog(this, push.getTitle(), push.getContent(), getString(R.string.go_web_site), getString(R.string.close), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    Utils.openWebBrowserIntent(LoginActivity.this, push.getUrl());
                }
            }, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            }, SweetAlertDialog.SUCCESS_TYPE);
        }
    }

    @Override
    protected boolean isActionBarEnabled() {
        return false;
    }

    @OnClick(R.id.loginButton)
    public void onLoginButtonClick() {
        String tcNumber = tcNumberED.getText().toString();
        String password = passwordED.getText().toString();

        // If either field is empty, the fields-error dialog appears before the length check runs.
        if(!TextUtils.isEmpty(tcNumber) && !TextUtils.isEmpty(password)) {
            // Only a minimum length is checked. For example, "12345" shows the identity warning,
            // while 11 or more characters go on to doLogin without any further check on their
            // content.
            if(tcNumber.length() < 11) {
                DialogUtil.showSweetAlertDialog(this, getString(R.string.valid_tc_title), getString(R.string.valid_tc_error), getString(R.string.ok), SweetAlertDialog.WARNING_TYPE);
            } else {
                doLogin(tcNumber, password);
            }
        } else {
            DialogUtil.showSweetAlertDialog(this, getString(R.string.error), getString(R.string.valid_fields_error), getString(R.string.ok), SweetAlertDialog.WARNING_TYPE);
        }
    }

    /**
     * The credentials are sent as the form fields user_tck and user_password, and the progress
     * dialog stays up until onFinish.
     */
    private void doLogin(String tcNumber, String password) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_tck", tcNumber);
        requestParams.put("user_password", password);

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.post(Constants.LOGIN, requestParams, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(response.isSuccess()) {
                    try {
                        // data must hold an integer user_id. If it is missing or not an integer, a
                        // JSONException is thrown, which calls this handler's own onError, so the
                        // user sees the generic error and stays on this screen.
                        int userId = response.getData().getInt("user_id");
                        // The user id and the login flag are saved before navigating, because the
                        // home screen reads the user id from preferences when it posts the push
                        // token.
                        getPreferencesHelper().setUserId(userId);
                        getPreferencesHelper().setLogin(true);
                        getNavigationHelper().navigateToHome(LoginActivity.this);
                        // finish closes this login screen after the home screen has been started.
                        finish();
                    } catch (JSONException e) {
                        onError(e);
                    }
                } else {
                    // If the server rejects the login, a dialog is shown and both fields keep
                    // their contents.
                    DialogUtil.showSweetAlertDialog(LoginActivity.this, getString(R.string.login_error_title), getString(R.string.login_error), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                DialogUtil.showSweetAlertDialog(LoginActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null and isShowing checks stop dismiss from being called on a missing or
                // already closed dialog.
                if(loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.forgotPasswordTV)
    public void onForgotPasswordTVClick() {
        getNavigationHelper().navigateToForgotPassword(this);
    }
}
