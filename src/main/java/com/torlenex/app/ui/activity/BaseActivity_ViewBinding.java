/*
 * Binds BaseActivity's optional error layout, refresh layout and try-again button, and clears them
 * on unbind. Subclass bindings call this constructor first and call unbind through super. A
 * missing view in the layout leaves its field null instead of failing.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {

    protected T target;

    private View tryAgainButtonView;

    @UiThread
    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Optional lookups return null when the id is absent, matching the @Nullable fields.
        target.errorLayout = Utils.findOptionalViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);

        View tryAgainButtonView = source.findViewById(R.id.tryAgainButton);
        if (tryAgainButtonView != null) {
            // The button is stored only when found, so unbind knows whether there is a listener to
            // remove.
            this.tryAgainButtonView = tryAgainButtonView;
            // The debouncing listener filters out rapid repeat clicks, so one tap starts one
            // retry.
            tryAgainButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onTryAgainButtonClick();
                }
            });
        }
    }


    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws rather than silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.errorLayout = null;
        target.refreshLayout = null;

        if (tryAgainButtonView != null) {
            tryAgainButtonView.setOnClickListener(null);
            tryAgainButtonView = null;
        }

        // Clearing the target marks this binding as released and drops its reference to the
        // activity.
        this.target = null;
    }
}
