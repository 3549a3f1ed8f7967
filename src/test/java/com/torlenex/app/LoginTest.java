/*
 * Tests login outcomes. The correct TC number and password finish Login, open Home and store the
 * login flag with user id 1. A wrong password and an unreachable server show different dialogs and
 * leave the user logged out. An empty field or a ten-digit TC number is rejected on the device.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torlenex.app.ui.activity.HomeActivity;
import com.torlenex.app.ui.activity.LoginActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    @Test
    public void seededResidentOpensHome() throws Exception {
        LoginActivity login = logIn("12345678901", "123456");
        // Finishing follows the reply, so the test waits on isFinishing before it reads the
        // started intent.
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(prefs().isLogin());
        assertEquals(1, prefs().getUserId());
    }

    @Test
    public void wrongPasswordAndServerErrorGiveTheirDialogs() throws Exception {
        LoginActivity login = logIn("12345678901", "wrong");
        SweetAlertDialog dialog = waitForDialog();
        assertEquals(login.getString(R.string.login_error), dialog.getContentText());
        dialog.dismiss();
        // With the server stopped, the same valid credentials now bring the generic error instead.
        server.stop();
        logIn("12345678901", "123456");
        assertEquals(login.getString(R.string.an_error_occurred), waitForDialog().getContentText());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void emptyFieldOrShortTcNumberWarnsWithoutCallingTheServer() throws Exception {
        // The server is stopped first, so the validation dialogs below show that no request is
        // needed to reject these inputs.
        server.stop();
        LoginActivity login = logIn("12345678901", "");
        SweetAlertDialog dialog = waitForDialog();
        assertEquals(login.getString(R.string.valid_fields_error), dialog.getContentText());
        dialog.dismiss();
        logIn("1234567890", "123456");
        dialog = waitForDialog();
        assertEquals(login.getString(R.string.valid_tc_error), dialog.getContentText());
        assertEquals(SweetAlertDialog.WARNING_TYPE, dialog.getAlerType());
    }
}
