/*
 * Handles a tap on a OneSignal notification by relaunching the app at SplashActivity with a Push
 * extra. Title and body come from the notification payload, and the url comes from its additional
 * data. Notifications without additional data are ignored. A missing "url" key makes getString
 * throw, so the error is logged and no activity starts.
 */
package com.torlenex.app.push;

import android.content.Intent;

import com.torlenex.app.App;
import com.torlenex.app.ui.activity.SplashActivity;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.vo.Push;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class CustomNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;

        if (data != null) {

            try {
                String title = result.notification.payload.title;
                String content = result.notification.payload.body;
                String url = data.getString("url");

                Push push = new Push();
                push.setTitle(title);
                push.setContent(content);
                push.setUrl(url);

                // The intent is built on App.getInstance() rather than an activity.
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
                // activity.
                Intent newIntent = new Intent(App.getInstance(), SplashActivity.class);
                newIntent.putExtra(Constants.EXTRA_PUSH, push);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(newIntent);

            } catch (Exception e) {
                MyLog.log(e);
            }
        }
    }
}
