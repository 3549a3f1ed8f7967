/*
 * Password-reset screen: the user types an email address, the send handler checks it locally and
 * posts it to the forgot-password endpoint, and the outcome is shown as an alert dialog. A
 * progress dialog covers the request and is closed in onFinish. If the server refuses the request,
 * the email field is cleared. The action bar is off, and the screen's own back button just closes
 * it.
 */
package com.torlenex.app.ui.activity;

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
import com.loopj.android.http.RequestParams;

public class ForgotPasswordActivity extends BaseActivity {
    @BindView(R.id.sendButton)
    Button sendButton;
    @BindView(R.id.emailED)
    EditText emailED;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    protected void afterInjection() {
        // A null transformation method removes any text transformation on the button, such as
        // all-caps, so the label shows exactly as in the resources.
        sendButton.setTransformationMethod(null);
    }

    @Override
    protected boolean isActionBarEnabled() {
        return false;
    }

    @OnClick(R.id.sendButton)
    public void onSendButtonClick() {
        String email = emailED.getText().toString();

        // An address that fails Utils.isValidEmail only gets a warning dialog, and no request is
        // sent.
        if(Utils.isValidEmail(email)) {
            doForgotPassword(email);
        } else {
            DialogUtil.showSweetAlertDialog(this, getString(R.string.error), getString(R.string.valid_email_error), getString(R.string.ok), SweetAlertDialog.WARNING_TYPE);
        }
    }

    @OnClick(R.id.backButton)
    public void onBackButtonClick() {
        finish();
    }

    /**
     * The address is sent as the single form field user_email. The progress dialog is opened
     * before the post so it stays up for the whole request.
     */
    private void doForgotPassword(String email) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_email", email);

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.post(Constants.FORGOT_PASSWORD, requestParams, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A response that reaches onSuccess can still report failure, and isSuccess
                // chooses between the success dialog and the error dialog.
                if(response.isSuccess()) {
                    DialogUtil.showSweetAlertDialog(ForgotPasswordActivity.this, getString(R.string.congrats), getString(R.string.forgot_password_success), getString(R.string.ok), SweetAlertDialog.SUCCESS_TYPE);
                } else {
                    DialogUtil.showSweetAlertDialog(ForgotPasswordActivity.this, getString(R.string.error), getString(R.string.forgot_password_error), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                    // The rejected address is cleared so that tapping send again does not resend
                    // it.
                    emailED.getText().clear();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Unlike a refusal, this path leaves the typed address in place and shows only a
                // generic error.
                MyLog.log(error);
                DialogUtil.showSweetAlertDialog(ForgotPasswordActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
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
}
