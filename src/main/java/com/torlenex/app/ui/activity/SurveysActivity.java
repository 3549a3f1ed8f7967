/*
 * Lists the surveys available to the current user and opens the chosen one unless it is already
 * answered. afterInjection is empty, so the list is filled only through loadDataFromServer, which
 * hides both layouts and posts the user id to the surveys endpoint under a progress dialog. A
 * parsed reply shows the content layout with a fresh adapter, and a failure shows the error
 * layout. Item clicks are handled only between onStart and onStop, and each click either warns or
 * navigates to the detail screen.
 */
package com.torlenex.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.adapter.BaseSurveyListAdapter;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.vo.BaseSurvey;
import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.List;

public class SurveysActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.surveysLV)
    ListView surveysLV;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_surveys);
    }

    @Override
    protected void afterInjection() {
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
        return getString(R.string.surveys_title);
    }

    @Override
    protected boolean isLoadDataEnabledWhenResume() {
        return true;
    }

    @Override
    public void loadDataFromServer() {
        // Both layouts are hidden first so that a repeated load starts from a blank screen. One of
        // them is shown again later, contentLayout by initSurveysListView or errorLayout by
        // onError.
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        final RequestParams params = new RequestParams();
        // The only request parameter is the user id read from the stored preferences.
        params.put("user_id", getPreferencesHelper().getUserId());

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.post(Constants.SURVEYS, params, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    // An unsuccessful reply, a reply with no list and a parse failure go through
                    // onError like a network error, so they show the error layout and the progress
                    // dialog still closes.
                    List<BaseSurvey> surveys = LoganSquare.parseList(response.getSuccessDataArray().toString(), BaseSurvey.class);
                    initSurveysListView(surveys);
                } catch (IOException e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                // errorLayout is not declared in this class, so it comes from the superclass,
                // while contentLayout stays hidden from the start of the load.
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

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and cleared in onStop, so taps are handled only while the activity
        // is started.
        surveysLV.setOnItemClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        surveysLV.setOnItemClickListener(null);
    }

    private void initSurveysListView(List<BaseSurvey> surveys) {
        // Reached only after a successful parse, so the content becomes visible together with its
        // data. Each load sets a new adapter instead of updating the previous one.
        contentLayout.setVisibility(View.VISIBLE);
        BaseSurveyListAdapter baseSurveyListAdapter = new BaseSurveyListAdapter(this, surveys);
        surveysLV.setAdapter(baseSurveyListAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BaseSurvey baseSurvey = (BaseSurvey) adapterView.getItemAtPosition(position);
        // A done value of exactly 1 shows the already-answered warning and stays on this screen.
        // Any other value, such as 0, opens the detail screen with this BaseSurvey.
        if (baseSurvey.getDone() == 1) {
            DialogUtil.showSweetAlertDialog(this, getString(R.string.answered_survey_title), getString(R.string.answered_survey_detail), getString(R.string.ok), SweetAlertDialog.WARNING_TYPE);
        } else {
            getNavigationHelper().navigateToSurveyDetail(this, baseSurvey);
        }
    }
}
