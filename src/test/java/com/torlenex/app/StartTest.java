/*
 * Checks that the splash screen, after 1500 ms of looper time, opens Login when no one is logged
 * in and Home when the preferences mark user 1 as logged in.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torlenex.app.ui.activity.HomeActivity;
import com.torlenex.app.ui.activity.LoginActivity;
import com.torlenex.app.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginAfterDelay() {
        SplashActivity splash = start(SplashActivity.class);
        // idleFor advances the main looper's clock so the splash's delayed task runs without any
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void splashOpensHomeWhenLoggedIn() {
        loginAs(1);
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
