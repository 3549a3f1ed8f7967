/*
 * Adds the paymentsInfoLV list view to the base binding and throws on construction if the layout
 * lacks it or it is not a ListView. unbind sets the activity's field back to null.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.torlenex.app.R;

public class PaymentsInfoActivity_ViewBinding<T extends PaymentsInfoActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PaymentsInfoActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.paymentsInfoLV = Utils.findRequiredViewAsType(source, R.id.paymentsInfoLV, "field 'paymentsInfoLV'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.paymentsInfoLV = null;
    }
}
