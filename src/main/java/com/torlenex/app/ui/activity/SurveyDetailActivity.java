/*
 * Shows one survey passed in through the launching intent and lets the user vote for one of its
 * options by tapping it. afterInjection reads the survey from the intent extra and fills the title
 * and the option list, so the views must already be bound when it runs. Item clicks are handled
 * only between onStart and onStop. A tap posts the user, survey and option ids to the vote
 * endpoint while a progress dialog is shown, and the reply chooses a success or an error dialog.
 */
package com.torlenex.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.adapter.SurveyListAdapter;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.vo.BaseSurvey;
import com.torlenex.app.vo.Survey;
import com.loopj.android.http.RequestParams;

public class SurveyDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Set once in afterInjection from the intent extra, then read by fillViews and onItemClick for
     * the title, the option rows and the survey id.
     */
    BaseSurvey baseSurvey;
    @BindView(R.id.surveyNameTV)
    TextView surveyNameTV;
    @BindView(R.id.surveysLV)
    ListView surveysLV;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_survey_detail);
    }

    @Override
    protected void afterInjection() {
        baseSurvey = getIntent().getParcelableExtra(Constants.EXTRA_BASE_SURVEY);
        fillViews();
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

    private void fillViews() {
        surveyNameTV.setText(baseSurvey.getTitle());
        // The option rows come from baseSurvey.getSurveys(), which is why onItemClick can cast the
        // item at the tapped position back to Survey.
        SurveyListAdapter surveyListAdapter = new SurveyListAdapter(this, baseSurvey.getSurveys());
        surveysLV.setAdapter(surveyListAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        surveysLV.setOnItemClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        surveysLV.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped Survey supplies only the option id, while the survey id comes from the
        // BaseSurvey this screen was opened with.
        Survey survey = (Survey) adapterView.getItemAtPosition(position);
        doVoteOnServer(getPreferencesHelper().getUserId(), baseSurvey.getId(), survey.getId());
    }

    private void doVoteOnServer(int userId, int surveyId, int optionId) {
        final RequestParams params = new RequestParams();
        params.put("survey_user", userId);
        params.put("survey_id", surveyId);
        params.put("item_id", optionId);

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.post(Constants.VOTE, params, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    // A refused vote (isSuccess false) and a network error show the same error
                    // dialog, but only this success branch uses the WithFinish dialog helper.
                    DialogUtil.showSweetAlertDialogWithFinish(SurveyDetailActivity.this, getString(R.string.thanks), getString(R.string.vote_success), getString(R.string.ok), SweetAlertDialog.SUCCESS_TYPE);
                } else {
                    DialogUtil.showSweetAlertDialog(SurveyDetailActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                DialogUtil.showSweetAlertDialog(SurveyDetailActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the progress dialog opened before the request, and the isShowing check
                // skips a dialog that is already gone.
                if (loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        });
    }
}
