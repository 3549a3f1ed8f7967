/*
 * Thin static wrappers over the support library's runtime permission check and request.
 */
package com.torlenex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    /**
     * Request code to pass to requestPermission; the activity receives the same number in
     * onRequestPermissionsResult and can use it to tell which request was answered.
     */
    public static final int REQ_ACCESS_FINE_LOCATION = 999;

    public static boolean checkPermission(String strPermission, Context context) {
        int result = ContextCompat.checkSelfPermission(context, strPermission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(String[] arrPermissions, int perCode, Activity activity) {
        ActivityCompat.requestPermissions(activity, arrPermissions, perCode);
    }

}
