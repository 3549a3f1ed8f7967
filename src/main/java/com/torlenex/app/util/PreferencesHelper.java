/*
 * Persists the login flag, push id and user id in the app's default SharedPreferences through one
 * lazily created shared instance. Each setter writes synchronously with commit, and logout removes
 * the session keys.
 */
package com.torlenex.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesHelper {

    private static final String PROP_LOGIN = "login";
    private static final String PROP_ONE_SIGNAL_PUSH_ID = "one.signal.push.id";
    private static final String PROP_USER_ID = "user.id";

    private static PreferencesHelper instance;

    private SharedPreferences mPreferences;
    /**
     * One editor is reused for every write, so each commit flushes everything put into it so far.
     */
    private SharedPreferences.Editor mEditor;

    private PreferencesHelper(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mEditor = mPreferences.edit();
    }

    /**
     * The context is used only on the first call; later calls return the same instance whatever
     * context is passed.
     */
    public static PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesHelper(context);
        }
        return instance;
    }

    public void setLogin(boolean status) {
        mEditor.putBoolean(PROP_LOGIN, status);
        mEditor.commit();
    }

    public boolean isLogin() {
        return mPreferences.getBoolean(PROP_LOGIN, false);
    }

    public void setOneSignalPushId(String pushId) {
        mEditor.putString(PROP_ONE_SIGNAL_PUSH_ID, pushId);
        mEditor.commit();
    }

    public String getOneSignalPushId() {
        return mPreferences.getString(PROP_ONE_SIGNAL_PUSH_ID, "");
    }

    public void setUserId(int userId) {
        mEditor.putInt(PROP_USER_ID, userId);
        mEditor.commit();
    }

    public int getUserId() {
        return mPreferences.getInt(PROP_USER_ID, 0);
    }

    /**
     * Removes the login flag and user id, so isLogin reads false and getUserId reads 0 again, but
     * keeps the push id.
     */
    public void logout() {
        mEditor.remove(PROP_LOGIN);
        mEditor.remove(PROP_USER_ID);
        mEditor.commit();
    }

}
