/*
 * Binds the required personalsLV ListView onto the activity on top of the base binding, and unbind
 * sets that field back to null.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.torlenex.app.R;

public class PersonalListActivity_ViewBinding<T extends PersonalListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PersonalListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.personalsLV = Utils.findRequiredViewAsType(source, R.id.personalsLV, "field 'personalsLV'", ListView.class);
    }

    @Override
    public void unbind() {
        // this.target is copied to a local before super.unbind, so clearing the field does not
        // depend on what the base unbind leaves in this.target.
        T target = this.target;

        super.unbind();

        target.personalsLV = null;
    }
}
