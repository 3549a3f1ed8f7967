/*
 * Shows a static about-us layout with a back arrow that closes the screen.
 */
package com.torlenex.app.ui.activity;

import com.torlenex.app.R;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreateFinished() {
        // The layout is set here because BaseActivity binds views right after this call.
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void afterInjection() {

    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.about_us);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
