/*
 * Assigns the survey title text view and the option list view onto the activity after the base
 * binding. On unbind, the base unbind runs first and then both fields are cleared, so the activity
 * no longer holds these views.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torlenex.app.R;

public class SurveyDetailActivity_ViewBinding<T extends SurveyDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SurveyDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.surveyNameTV = Utils.findRequiredViewAsType(source, R.id.surveyNameTV, "field 'surveyNameTV'", TextView.class);
    target.surveysLV = Utils.findRequiredViewAsType(source, R.id.surveysLV, "field 'surveysLV'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.surveyNameTV = null;
    target.surveysLV = null;
  }
}
