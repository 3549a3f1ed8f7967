/*
 * Shows each BaseSurvey's title as a one-line row; the detail line stays hidden because getDetail
 * is not overridden.
 */
package com.torlenex.app.ui.adapter;

import android.content.Context;

import com.torlenex.app.vo.BaseSurvey;

import java.util.List;

/**
 * Survey rows; each row shows the survey's title.
 */
public class BaseSurveyListAdapter extends TextListAdapter<BaseSurvey> {

    public BaseSurveyListAdapter(Context context, List<BaseSurvey> surveys) {
        super(context, surveys);
    }

    @Override
    protected String getTitle(BaseSurvey item) {
        return item.getTitle();
    }
}
