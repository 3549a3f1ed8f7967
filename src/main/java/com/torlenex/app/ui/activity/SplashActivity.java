/*
 * Shows a splash layout without an action bar and, after 1500 ms, opens either the home or the
 * login screen depending on the stored login state, then finishes. Any EXTRA_PUSH parcelable on
 * the launching intent is passed to the next screen; getParcelableExtra gives null when the extra
 * is absent.
 */
package com.torlenex.app.ui.activity;

import android.os.Handler;

import com.torlenex.app.R;
import com.torlenex.app.util.Constants;

public class SplashActivity extends BaseActivity {

    Handler mHandler = new Handler();

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void afterInjection() {
        navigateToNext();
    }

    private void navigateToNext() {
        // The Runnable runs on mHandler, whose pending callbacks onDestroy removes; finish keeps
        // the splash out of the back stack.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isLogin = getPreferencesHelper().isLogin();
                if (isLogin) {
                    getNavigationHelper().navigateToHome(SplashActivity.this, getIntent().getParcelableExtra(Constants.EXTRA_PUSH));
                } else {
                    getNavigationHelper().navigateToLogin(SplashActivity.this, getIntent().getParcelableExtra(Constants.EXTRA_PUSH));
                }
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        // A splash screen left before the delay opens nothing.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected boolean isActionBarEnabled() {
        return false;
    }
}
