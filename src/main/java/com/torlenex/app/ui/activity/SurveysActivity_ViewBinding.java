/*
 * Assigns the survey list view and the content container onto the activity after the base binding.
 * unbind runs the base unbind first and then sets both fields to null, so the activity releases
 * these views.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.torlenex.app.R;

public class SurveysActivity_ViewBinding<T extends SurveysActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SurveysActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.surveysLV = Utils.findRequiredViewAsType(source, R.id.surveysLV, "field 'surveysLV'", ListView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.surveysLV = null;
    target.contentLayout = null;
  }
}
