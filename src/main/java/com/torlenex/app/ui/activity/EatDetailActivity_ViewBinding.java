/*
 * Binds EatDetailActivity's day label and food list on top of the base bindings, and clears them
 * on unbind.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torlenex.app.R;

public class EatDetailActivity_ViewBinding<T extends EatDetailActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public EatDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.dayTV = Utils.findRequiredViewAsType(source, R.id.dayTV, "field 'dayTV'", TextView.class);
        target.eatsLV = Utils.findRequiredViewAsType(source, R.id.eatsLV, "field 'eatsLV'", ListView.class);
    }

    @Override
    public void unbind() {
        // The target is captured first because super.unbind() sets this.target to null.
        T target = this.target;

        super.unbind();

        target.dayTV = null;
        target.eatsLV = null;
    }
}
