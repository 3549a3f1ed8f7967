/*
 * Sends a suggestion or complaint made of a subject and a message to the server. onSendButtonClick
 * checks that both fields are non-empty before calling doSuggestionComplaint, and otherwise shows
 * a warning alert. doSuggestionComplaint posts the stored user id with the two texts, shows a
 * progress dialog that onFinish dismisses, and reports success or failure in an alert.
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
import com.loopj.android.http.RequestParams;

public class SuggestionComplaintActivity extends BaseActivity {

    @BindView(R.id.subjectED)
    EditText subjectED;
    @BindView(R.id.messageED)
    EditText messageED;
    @BindView(R.id.sendButton)
    Button sendButton;

    @OnClick(R.id.sendButton)
    public void onSendButtonClick() {
        String subject = subjectED.getText().toString();
        String message = messageED.getText().toString();
        // TextUtils.isEmpty only rejects null or zero length, so a subject of a single space
        // passes this check and is sent.
        if (!TextUtils.isEmpty(subject) && !TextUtils.isEmpty(message)) {
            doSuggestionComplaint(subject, message);
        } else {
            DialogUtil.showSweetAlertDialog(this, getString(R.string.error), getString(R.string.valid_fields_error), getString(R.string.ok), SweetAlertDialog.WARNING_TYPE);
        }
    }

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_suggestion_complaint);
    }

    /**
     * Clearing the transformation method drops any text transformation such as all-caps from the
     * send button label.
     */
    @Override
    protected void afterInjection() {
        sendButton.setTransformationMethod(null);
    }

    private void doSuggestionComplaint(String subject, String message) {
        RequestParams params = new RequestParams();
        params.put("contact_user", getPreferencesHelper().getUserId());
        params.put("contact_subject", subject);
        params.put("contact_message", message);
        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.post(Constants.SUGGEST_COMPLAINT, params, new BaseResponseHandler() {
            // Success uses the showSweetAlertDialogWithFinish helper, while failures use the plain
            // alert; in both cases the fields keep their text for another attempt.
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    DialogUtil.showSweetAlertDialogWithFinish(SuggestionComplaintActivity.this, getString(R.string.thanks), getString(R.string.suggest_success), getString(R.string.ok), SweetAlertDialog.SUCCESS_TYPE);
                } else {
                    DialogUtil.showSweetAlertDialog(SuggestionComplaintActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                DialogUtil.showSweetAlertDialog(SuggestionComplaintActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
            }

            // Runs the progress-dialog cleanup for both outcomes, skipping a dialog that is null
            // or already closed.
            @Override
            public void onFinish() {
                super.onFinish();
                if(loadingProgress != null && loadingProgress.isShowing()) {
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
        return getString(R.string.suggestion_complaint_lower);
    }
}
