/*
 * Fetches the current user's announcements and lists them when the screen opens.
 * loadDataFromServer runs from BaseActivity.onCreate and again from the inherited try-again
 * button. It posts the user id to the notifications endpoint while a progress dialog is shown. The
 * reply is parsed into Announcement objects for the list adapter. On failure only the error layout
 * is shown, and the dialog closes when the request finishes either way.
 */
package com.torlenex.app.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.adapter.AnnouncementListAdapter;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.vo.Announcement;
import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.List;

public class AnnouncementsActivity extends BaseActivity {

    @BindView(R.id.announcementsLV)
    ListView announcementsLV;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_announcements);
    }

    @Override
    protected void afterInjection() {

    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.announcements);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected boolean isLoadDataEnabledWhenCreate() {
        // Makes BaseActivity.onCreate call loadDataFromServer once the views are bound and the
        // action bar is built.
        return true;
    }

    @Override
    public void loadDataFromServer() {
        // Both views are hidden before each request, so a retry starts from a blank screen. Only
        // the outcome decides what becomes visible.
        errorLayout.setVisibility(View.GONE);
        announcementsLV.setVisibility(View.GONE);

        RequestParams requestParams = new RequestParams();
        // The user id comes from PreferencesHelper and identifies whose notifications the server
        // returns.
        requestParams.put("user_id", getPreferencesHelper().getUserId());

        // The handle is kept final so onFinish can dismiss this exact dialog.
        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);

        HttpClient.post(Constants.NOTIFICATIONS, requestParams, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                try {
                    // Results are expected as a JSON array under 'results'. An unsuccessful reply,
                    // a reply with no such array and a parse failure go to onError, which shows the
                    // error layout.
                    List<Announcement> announcementList = LoganSquare.parseList(baseResponse.getSuccessDataArray().toString(), Announcement.class);
                    initAnnouncementsListView(announcementList);
                } catch (IOException e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                errorLayout.setVisibility(View.VISIBLE);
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

    private void initAnnouncementsListView(List<Announcement> announcementList) {
        // The list becomes visible only here, after a successful parse.
        announcementsLV.setVisibility(View.VISIBLE);
        AnnouncementListAdapter announcementListAdapter = new AnnouncementListAdapter(this, announcementList);
        announcementsLV.setAdapter(announcementListAdapter);
    }
}
