/*
 * Tests the home screen's navigation and its OneSignal push hooks. Tile clicks and the two action
 * bar buttons must start their matching activities. A push id handed to the registered ids handler
 * is sent to the server for the logged-in resident. An opened notification with a url reaches
 * Login or Home through Splash, shows a dialog titled from the payload, and opens the url in a
 * VIEW intent. The handlers are taken from OneSignal's static fields by reflection and invoked
 * directly.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.onesignal.*;
import com.torlenex.app.ui.activity.*;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    /**
     * Starts made through the application context, rather than an activity, are recorded on the
     * application's shadow; the push open handler's start is read here.
     */
    private static Intent appStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tilesAndActionBarOpenTheirScreens() {
        loginAs(1);
        HomeActivity home = start(HomeActivity.class);
        int[] ids = {R.id.announcementsLayout, R.id.eatListLayout, R.id.paymentsInfoLayout, R.id.surveysLayout,
                R.id.suggestionComplaintLayout, R.id.checkInLayout, R.id.personalInfoLayout, R.id.btnLeft, R.id.btnRight};
        Class<?>[] screens = {AnnouncementsActivity.class, EatListActivity.class, PaymentsInfoActivity.class,
                SurveysActivity.class, SuggestionComplaintActivity.class, CheckInActivity.class,
                PersonalListActivity.class, ProfileActivity.class, AboutUsActivity.class};
        // The first seven ids are home tiles, while btnLeft and btnRight sit in the action bar's
        // custom view, hence the split at index 7. The ids and screens arrays are paired by index,
        // so both must keep the same order.
        for (int i = 0; i < ids.length; i++) {
            (i < 7 ? home.findViewById(ids[i]) : home.getSupportActionBar().getCustomView().findViewById(ids[i])).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void pushIdFromServiceIsSentByHome() throws Exception {
        // The id is delivered before login and before Home starts, so Home has to send an id that
        // already arrived, not only one that comes later.
        OneSignal.IdsAvailableHandler ids = getStaticField(OneSignal.class, "idsAvailableHandler");
        ids.idsAvailable("some-id", null);
        loginAs(1);
        start(HomeActivity.class);
        waitFor(() -> "some-id".equals(server.resident(1).optString("user_device")));
    }

    /**
     * Builds a minimal opened-notification result with the title Duyuru and the given additional
     * data. It then calls the open handler stored on OneSignal's init builder.
     */
    private static void openPush(JSONObject data) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.title = "Duyuru";
        result.notification.payload.additionalData = data;
        OneSignal.NotificationOpenedHandler opened = getField(getStaticField(OneSignal.class, "mInitBuilder"), "mNotificationOpenedHandler");
        opened.notificationOpened(result);
    }

    @Test
    public void openedPushShowsOnLoginOrHomeAndOpensUrl() throws Exception {
        // Both passes share one test: the first runs logged out and reaches Login, and the second
        // logs in first so that it reaches Home.
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, HomeActivity.class)) {
            if (screen == HomeActivity.class) {
                loginAs(1);
            }
            openPush(new JSONObject().put("url", "http://a.io"));
            Activity splash = start(SplashActivity.class, appStarted());
            // Advancing 1500 ms of looper time lets the splash's delayed step run and start the
            // next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent next = nextStarted(splash);
            assertEquals(screen.getName(), next.getComponent().getClassName());
            Activity shown = start(screen, next);
            SweetAlertDialog dialog = waitForDialog();
            assertEquals("Duyuru", dialog.getTitleText());
            dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            Intent web = nextStarted(shown);
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals("http://a.io", web.getDataString());
        }
    }

    @Test
    public void pushWithoutUrlStartsNothing() throws Exception {
        // Neither data without a url nor null data may start an activity.
        openPush(new JSONObject().put("id", 3));
        openPush(null);
        assertNull(appStarted());
    }
}
