/*
 * Main menu screen. While it is being set up, it posts the stored push id to the server. If it was
 * opened with a push payload that carries a URL, it offers to open that URL in a browser. The
 * action bar shows a profile icon on the left and an info icon on the right, which lead to the
 * profile and about-us screens. Each menu tile opens its own screen through the navigation helper.
 */
package com.torlenex.app.ui.activity;

import android.text.TextUtils;

import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.Utils;
import com.torlenex.app.vo.Push;
import com.loopj.android.http.RequestParams;

public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void afterInjection() {
        // The two steps do not depend on each other. The push dialog does not wait for the token
        // post, and the token post does not depend on the dialog.
        sendPushToken();
        checkPush();
    }

    private void checkPush() {
        // The payload is a Parcelable extra under Constants.EXTRA_PUSH; it is null when the screen
        // is opened without one.
        final Push push = getIntent().getParcelableExtra(Constants.EXTRA_PUSH);

        // Both a payload and a non-empty URL are required. A push with a title and content but no
        // URL shows nothing here.
        if(push != null && !TextUtils.isEmpty(push.getUrl())) {
            DialogUtil.showYesNoSweetAlertDialog(this, push.getTitle(), push.getContent(), getString(R.string.go_web_site), getString(R.string.close), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // The dialog is dismissed first, and then the URL from the push captured in
                    // the final local is opened.
                    Utils.openWebBrowserIntent(HomeActivity.this, push.getUrl());
                }
            }, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            }, SweetAlertDialog.SUCCESS_TYPE);
        }
    }

    private void sendPushToken() {
        String oneSignalPushId = getPreferencesHelper().getOneSignalPushId();

        // Nothing is posted when no push id is stored, whether it is null or empty.
        if(!TextUtils.isEmpty(oneSignalPushId)) {
            RequestParams requestParams = new RequestParams();
            // The request carries the stored user id and, as user_device, the push id, and is
            // posted to DEVICE_TOKEN.
            requestParams.put("user_id", getPreferencesHelper().getUserId());
            requestParams.put("user_device", getPreferencesHelper().getOneSignalPushId());

            HttpClient.post(Constants.DEVICE_TOKEN, requestParams, new BaseResponseHandler() {
                // Both callbacks are empty and no progress dialog is shown, so the user sees
                // neither success nor failure of the registration.
                @Override
                public void onSuccess(BaseResponse response) {

                }

                @Override
                public void onError(Throwable error) {

                }
            });
        }
    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_profile;
    }

    @Override
    protected int actionRightMenuDrawable() {
        return R.drawable.ic_info;
    }

    @Override
    protected int actionCenterDrawable() {
        return R.drawable.img_action_logo;
    }

    @Override
    protected void onLeftButtonClick() {
        getNavigationHelper().navigateToProfile(this);
    }

    @Override
    protected void onRightButtonClick() {
        getNavigationHelper().navigateToAboutUs(this);
    }

    @OnClick(R.id.announcementsLayout)
    public void onAnnouncementsLayoutClick() {
        getNavigationHelper().navigateToAnnouncements(this);
    }

    @OnClick(R.id.eatListLayout)
    public void onEatListLayoutClick() {
        getNavigationHelper().navigateToEatList(this);
    }

    @OnClick(R.id.paymentsInfoLayout)
    public void onPaymentsInfoLayoutClick() {
        getNavigationHelper().navigateToPaymentsInfo(this);
    }

    @OnClick(R.id.surveysLayout)
    public void onSurveysLayoutClick() {
        getNavigationHelper().navigateToSurveys(this);
    }

    @OnClick(R.id.suggestionComplaintLayout)
    public void onSuggestionComplaintLayoutClick() {
        getNavigationHelper().navigateToSuggestionComplaint(this);
    }

    @OnClick(R.id.checkInLayout)
    public void onCheckInLayoutClick() {
        getNavigationHelper().navigateToCheckIn(this);
    }

    @OnClick(R.id.personalInfoLayout)
    public void onPersonalInfoLayoutClick() {
        // The personal info tile leads to navigateToPersonalList.
        getNavigationHelper().navigateToPersonalList(this);
    }
}
