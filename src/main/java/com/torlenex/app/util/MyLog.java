/*
 * Static logging wrappers around android.util.Log that write only while debug is true and drop
 * null messages or exceptions; every overload uses TAG unless a tag is passed in.
 */
package com.torlenex.app.util;

import android.util.Log;

public final class MyLog {

    /**
     * Off by default, so nothing is logged until some code sets it to true.
     */
    public static boolean debug = false;

    public static final String TAG = "Anka";

    public synchronized static void log(String tag, String str) {
        if(debug) {
            if (str != null) {
                Log.i(tag, str);
            }
        }
    }

    public synchronized static void log(String str) {
        if(debug) {
            if (str != null) {
                Log.i(TAG, str);
            }
        }
    }

    /**
     * The only overload that logs at error level; the others log at info level.
     */
    public synchronized static void log(String str, Exception ex) {
        if(debug) {
            if (str != null) {
                Log.e(TAG, str, ex);
            }
        }
    }

    public synchronized static void log(Exception ex) {

        if(ex != null && debug) {
            Log.i(TAG, "Error", ex);
        }
    }

    public synchronized static void log(Throwable ex) {

        if(ex != null && debug) {
            Log.i(TAG, "Error", ex);
        }
    }

}
