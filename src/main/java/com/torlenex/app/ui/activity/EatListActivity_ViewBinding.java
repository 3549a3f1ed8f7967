/*
 * Looks up the eatsLV list view in the root view when constructed, on top of the base binding, and
 * sets the activity's field back to null on unbind.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.torlenex.app.R;

public class EatListActivity_ViewBinding<T extends EatListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public EatListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Throws if the layout has no view with this id or that view is not a ListView.
        target.eatsLV = Utils.findRequiredViewAsType(source, R.id.eatsLV, "field 'eatsLV'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.eatsLV = null;
    }
}
