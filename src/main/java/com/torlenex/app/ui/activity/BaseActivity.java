/*
 * Base for screens that share one lifecycle in onCreate. The order is: content view, view binding,
 * subclass setup, custom action bar, then an optional data load. Subclasses configure it by
 * overriding hooks, and 0 or an empty string means that action bar item is hidden. Shared view
 * fields are bound by ButterKnife, and the binder is released in onDestroy. The swipe-refresh
 * listener is attached only between onStart and onStop.
 */
package com.torlenex.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.torlenex.app.R;
import com.torlenex.app.util.NavigationHelper;
import com.torlenex.app.util.PreferencesHelper;
import com.torlenex.app.util.Utils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created by ButterKnife.bind in onCreate and used only in onDestroy.
     */
    private Unbinder unBinder;

    /**
     * These four views stay null unless isActionBarEnabled() returned true and processActionBar
     * ran.
     */
    private TextView actionTitleTV;

    private ImageButton rightButton;

    private ImageButton leftButton;

    /**
     * Nullable because not every layout has these views; subclasses that use them must have them
     * in their layout.
     */
    @Nullable
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Nullable
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;

    private ImageView imgActionCenterIV;

    /**
     * for calling to child
     */
    protected abstract void onCreateFinished();

    /**
     * for calling to child
     */
    protected abstract void afterInjection();

    @OnClick(R.id.tryAgainButton)
    @Optional
    public void onTryAgainButtonClick() {
        loadDataFromServer();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null state means the activity was recreated after its process or task was dropped.
        // The rest of onCreate still runs, because finish() only schedules the close.
        if (savedInstanceState != null) {
            reLaunchApplication();
        }

        // The layout must be set before bind, and afterInjection runs after bind so subclasses can
        // use bound fields.
        onCreateFinished();
        unBinder = ButterKnife.bind(this);
        afterInjection();

        // This comes after afterInjection, so title and icon hooks can use data that a subclass
        // loaded there, as EatDetailActivity does.
        if (isActionBarEnabled()) {
            processActionBar();
        }

        if (isLoadDataEnabledWhenCreate()) {
            loadDataFromServer();
        }

    }

    /**
     * for optional override from child activity
     */
    public void loadDataFromServer() {

    }

    protected boolean isLoadDataEnabledWhenCreate() {
        return false;
    }

    protected boolean isLoadDataEnabledWhenResume() {
        return false;
    }

    private void processActionBar() {
        // A support action bar is required here. Subclasses whose theme has none must return false
        // from isActionBarEnabled.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        View customActionBarView = getLayoutInflater().inflate(R.layout.layout_custom_actionbar, null);
        actionBar.setCustomView(customActionBarView, layoutParams);
        Toolbar parent = (Toolbar) customActionBarView.getParent();
        // Zero insets let the custom view span the toolbar's full width.
        parent.setContentInsetsAbsolute(0, 0);

        actionTitleTV = customActionBarView.findViewById(R.id.actionTitle);
        leftButton = customActionBarView.findViewById(R.id.btnLeft);
        rightButton = customActionBarView.findViewById(R.id.btnRight);
        imgActionCenterIV = customActionBarView.findViewById(R.id.imgActionCenterIV);

        // check left button
        if (actionLeftMenuDrawable() != 0) {
            Drawable leftArrowIcon = ContextCompat.getDrawable(this, actionLeftMenuDrawable());
            leftButton.setImageDrawable(Utils.setTint(this, leftArrowIcon, R.color.action_item_color));
        } else {
            // INVISIBLE keeps the button's space in the layout, while the center image and title
            // below use GONE.
            leftButton.setVisibility(View.INVISIBLE);
        }

        // check right button
        if (actionRightMenuDrawable() != 0) {
            Drawable rightButtonIcon = ContextCompat.getDrawable(this, actionRightMenuDrawable());
            rightButton.setImageDrawable(Utils.setTint(this, rightButtonIcon, R.color.action_item_color));
        } else {
            rightButton.setVisibility(View.INVISIBLE);
        }


        // check center image
        if (actionCenterDrawable() != 0) {
            imgActionCenterIV.setImageResource(actionCenterDrawable());
        } else {
            imgActionCenterIV.setVisibility(View.GONE);
        }

        // check title
        if (!TextUtils.isEmpty(getActionTitle())) {
            actionTitleTV.setText(getActionTitle());
        } else {
            actionTitleTV.setVisibility(View.GONE);
        }

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftButtonClick();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightButtonClick();
            }
        });
    }

    protected void onLeftButtonClick() {
        // to implement child
    }

    protected int actionLeftMenuDrawable() {
        return 0;
    }

    protected int actionCenterDrawable() {
        return 0;
    }

    protected String getActionTitle() {
        return "";
    }

    protected int actionRightMenuDrawable() {
        return 0;
    }

    protected void onRightButtonClick() {
        // to implement child
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isLoadDataEnabledWhenResume()) {
            // A subclass enabling both the create and resume flags loads twice on first open, once
            // from onCreate and once from onResume.
            loadDataFromServer();
        }
    }

    /**
     * If this activity was restored from a saved state, the app is re-launched from the splash screen
     */
    private void reLaunchApplication() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK drops the whole existing back stack, so the splash screen
        // becomes the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    protected NavigationHelper getNavigationHelper() {
        return NavigationHelper.getInstance();
    }

    protected PreferencesHelper getPreferencesHelper() {
        // The helper is requested with this activity as its context on each call.
        return PreferencesHelper.getInstance(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with Calligraphy so inflated views pick up its font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStart() {
        super.onStart();

        // The refresh listener is attached in onStart and detached in onStop.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (refreshLayout != null) {
            // Detaching in onStop keeps a stopped activity from receiving refresh callbacks.
            refreshLayout.setOnRefreshListener(null);
        }
    }

    /**
     * for calling to child
     */
    protected boolean isActionBarEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The binder is released before super.onDestroy. Calling unbind a second time would throw
        // from the binding class.
        unBinder.unbind();
        super.onDestroy();
    }
}
