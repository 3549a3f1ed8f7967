package com.torlenex.app.ui.adapter;

import android.content.Context;

import com.torlenex.app.vo.Survey;

import java.util.List;

/**
 * Option rows of one survey; each row shows the option title.
 */
public class SurveyListAdapter extends TextListAdapter<Survey> {

    public SurveyListAdapter(Context context, List<Survey> surveys) {
        super(context, surveys);
    }

    @Override
    protected String getTitle(Survey item) {
        return item.getTitle();
    }
}
