package com.torlenex.app;

import android.app.Application;

import com.onesignal.OneSignal;
import com.torlenex.app.push.CustomNotificationOpenedHandler;
import com.torlenex.app.util.PreferencesHelper;

/**
 * Starts the push service with the handler for opened notifications, and stores the push id when
 * the service makes it available, so that Home can send it to the server.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new CustomNotificationOpenedHandler())
                .init();

        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                PreferencesHelper.getInstance(App.this).setOneSignalPushId(userId);
            }
        });
    }
}
