/*
 * Builds and shows a SweetAlertDialog in one call. Only showProgressDialog returns its dialog,
 * because the caller must dismiss it when its request ends. The other dialogs are shown and not
 * kept; any follow-up action is passed in as a listener, or, in showSweetAlertDialogWithFinish,
 * built in.
 */
package com.torlenex.app.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The app's dialogs: a message with one button, one that closes its screen, a yes/no question and
 * the progress dialog shown while a server call runs.
 */
public class DialogUtil {

    /**
     * The type selects the dialog style; the callers here pass SUCCESS_TYPE, ERROR_TYPE or
     * WARNING_TYPE.
     */
    public static void showSweetAlertDialog(Context context, String title, String content, String confirmText, int type) {
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .show();
    }

    /**
     * Confirming the dialog closes the activity too.
     */
    public static void showSweetAlertDialogWithFinish(final Activity activity, String title, String content, String confirmText, int type) {
        SweetAlertDialog dialog = new SweetAlertDialog(activity, type)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        activity.finish();
                    }
                });
        // Not cancelable, so the back key cannot close the dialog and leave the activity open;
        // confirming is the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Both listeners go to the dialog as given, so the caller decides what confirm and cancel do.
     */
    public static void showYesNoSweetAlertDialog(Context context, String title, String content, String confirmText, String cancelText,
                                                 SweetAlertDialog.OnSweetClickListener confirmListener,
                                                 SweetAlertDialog.OnSweetClickListener cancelListener, int type) {
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener)
                .show();
    }

    public static SweetAlertDialog showProgressDialog(Context context, String title, int colorRes) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        // colorRes is a colour resource id, resolved against the context before it is applied to
        // the bar.
        dialog.getProgressHelper().setBarColor(ContextCompat.getColor(context, colorRes));
        dialog.setTitleText(title);
        // Not cancelable, so the dialog stays until the caller dismisses it, as CheckInActivity
        // does in onFinish.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
