/*
 * Covers the forgot-password screen reached from the login link. A well-formed address gets the
 * success text, a malformed one the validation text and an unknown one the error text, and the
 * back button finishes the activity.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torlenex.app.ui.activity.ForgotPasswordActivity;
import com.torlenex.app.ui.activity.LoginActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;

public class ForgotPasswordTest extends AppTestBase {

    /**
     * Types the address, taps send and returns the first non-progress dialog after dismissing it.
     * Because waitForDialog checks isShowing, the next call cannot pick up this dialog again.
     */
    private SweetAlertDialog send(ForgotPasswordActivity activity, String email) throws Exception {
        ((EditText) activity.findViewById(R.id.emailED)).setText(email);
        click(activity, R.id.sendButton);
        SweetAlertDialog dialog = waitForDialog();
        dialog.dismiss();
        return dialog;
    }

    @Test
    public void loginLinkOpensItAndValidEmailGetsSuccess() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgotPasswordTV);
        // Robolectric records started activities rather than launching them, so the intent fired
        // by the login link is replayed into a new activity here.
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, nextStarted(login));
        assertEquals(forgot.getString(R.string.forgot_password_success), send(forgot, "ayse@example.com").getContentText());
        click(forgot, R.id.backButton);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void badOrUnknownEmailGetsItsDialog() throws Exception {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        assertEquals(forgot.getString(R.string.valid_email_error), send(forgot, "ayse@").getContentText());
        assertEquals(forgot.getString(R.string.forgot_password_error), send(forgot, "nobody@example.com").getContentText());
        // After the reply for the unknown address, the email field is cleared.
        assertEquals("", ((EditText) forgot.findViewById(R.id.emailED)).getText().toString());
    }
}
