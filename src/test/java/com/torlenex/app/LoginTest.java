package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torlenex.app.ui.activity.HomeActivity;
import com.torlenex.app.ui.activity.LoginActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTestBase {

    private SweetAlertDialog logIn(LoginActivity login, String tcNumber, String password) throws Exception {
        ((EditText) login.findViewById(R.id.tcNumberED)).setText(tcNumber);
        ((EditText) login.findViewById(R.id.passwordED)).setText(password);
        click(login, R.id.loginButton);
        return waitForDialog();
    }

    @Test
    public void seededResidentOpensHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.tcNumberED)).setText("12345678901");
        ((EditText) login.findViewById(R.id.passwordED)).setText("123456");
        click(login, R.id.loginButton);
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(prefs().isLogin());
        assertEquals(1, prefs().getUserId());
    }

    @Test
    public void wrongPasswordAndServerErrorGiveTheirDialogs() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        SweetAlertDialog dialog = logIn(login, "12345678901", "wrong");
        assertEquals(login.getString(R.string.login_error), dialog.getContentText());
        dialog.dismiss();
        server.stop();
        assertEquals(login.getString(R.string.an_error_occurred), logIn(login, "12345678901", "123456").getContentText());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void emptyFieldOrShortTcNumberWarnsWithoutCallingTheServer() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        server.stop();
        assertEquals(login.getString(R.string.valid_fields_error), logIn(login, "12345678901", "").getContentText());
        ShadowDialog.getLatestDialog().dismiss();
        SweetAlertDialog dialog = logIn(login, "1234567890", "123456");
        assertEquals(login.getString(R.string.valid_tc_error), dialog.getContentText());
        assertEquals(SweetAlertDialog.WARNING_TYPE, dialog.getAlerType());
    }
}
