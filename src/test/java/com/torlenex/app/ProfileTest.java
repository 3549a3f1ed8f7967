/*
 * Exercises the profile screen of resident 1: loading and showing its fields, editing and saving
 * them, recovering from a failed load, changing the password and logging out. profile() logs in
 * and waits until the name text arrives, which marks the load as done. The edit button toggles:
 * the first tap enables the fields, and the second sends them, after which the stub server's
 * resident record is checked. The password test ends by logging in again, so the old password must
 * fail and the new one must reach Home.
 */
package com.torlenex.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torlenex.app.ui.activity.HomeActivity;
import com.torlenex.app.ui.activity.LoginActivity;
import com.torlenex.app.ui.activity.ProfileActivity;
import com.torlenex.app.ui.fragment.ChangePasswordDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;

public class ProfileTest extends AppTestBase {

    static TextView tv(Activity a, int id) {
        return a.findViewById(id);
    }

    ProfileActivity profile() throws Exception {
        loginAs(1);
        ProfileActivity a = start(ProfileActivity.class);
        waitFor(() -> tv(a, R.id.nameTV).getText().toString().equals("Ayşe Yılmaz"));
        return a;
    }

    @Test
    public void showsAndSavesProfile() throws Exception {
        ProfileActivity a = profile();
        // The birthday is shown as a two-digit day, the month name and the year.
        assertEquals(a.getString(R.string.tck_with_param, "12345678901"), tv(a, R.id.tckTV).getText().toString());
        assertEquals("05 Mart 2001", tv(a, R.id.birthDayTV).getText().toString());
        assertEquals("Ege Üniversitesi", tv(a, R.id.schoolED).getText().toString());
        assertEquals("Bilgisayar Mühendisliği", tv(a, R.id.departmentED).getText().toString());
        assertEquals("3", tv(a, R.id.classED).getText().toString());
        assertEquals("05321234567", tv(a, R.id.phoneED).getText().toString());
        // Fields start read-only until editing is turned on.
        assertFalse(tv(a, R.id.phoneED).isEnabled());
        click(a, R.id.editProfileButton);
        assertTrue(tv(a, R.id.phoneED).isEnabled());
        tv(a, R.id.phoneED).setText("05550001122");
        tv(a, R.id.schoolED).setText("İzmir Ekonomi");
        // A second tap on the same button saves instead of enabling.
        click(a, R.id.editProfileButton);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, waitForDialog().getAlerType());
        assertEquals("05550001122", server.resident(1).getString("user_phone"));
        assertEquals("İzmir Ekonomi", server.resident(1).getString("user_school"));
    }

    @Test
    public void errorLayoutThenTryAgain() throws Exception {
        server.stop();
        loginAs(1);
        ProfileActivity a = start(ProfileActivity.class);
        waitFor(() -> a.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);
        server.start();
        click(a, R.id.tryAgainButton);
        waitFor(() -> tv(a, R.id.nameTV).getText().toString().equals("Ayşe Yılmaz"));
    }

    @Test
    public void unknownUserShowsErrorLayout() throws Exception {
        // Id 99 matches no resident, so the profile load fails and the error layout shows.
        loginAs(99);
        ProfileActivity a = start(ProfileActivity.class);
        waitFor(() -> a.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void changePasswordThenLogin() throws Exception {
        ProfileActivity a = profile();
        click(a, R.id.changePasswordButton);
        ChangePasswordDialogFragment f = (ChangePasswordDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(ChangePasswordDialogFragment.class.getSimpleName());
        // Tapping OK with the password empty shows the validation dialog but keeps the fragment's
        // dialog open, as the next assertion checks.
        f.getView().findViewById(R.id.okButton).performClick();
        assertEquals(a.getString(R.string.valid_fields_error), waitForDialog().getContentText());
        assertTrue(f.getDialog().isShowing());
        ((TextView) f.getView().findViewById(R.id.passwordED)).setText("yeni99");
        f.getView().findViewById(R.id.okButton).performClick();
        // Waiting on the stored password first ensures the request has been handled before the
        // success dialog is read.
        waitFor(() -> server.resident(1).optString("user_password").equals("yeni99"));
        assertEquals(a.getString(R.string.change_password_succcess), waitForDialog().getContentText());
        logIn("12345678901", "123456");
        // The old password now only gets the login error title.
        assertEquals(a.getString(R.string.login_error_title), waitForDialog().getTitleText());
        LoginActivity l = logIn("12345678901", "yeni99");
        waitFor(l::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(l).getComponent().getClassName());
    }

    @Test
    public void logOutClearsLoginAndOpensLogin() throws Exception {
        ProfileActivity a = profile();
        // btnRight in the action bar starts the logout, which asks for confirmation through a
        // dialog first.
        a.getSupportActionBar().getCustomView().findViewById(R.id.btnRight).performClick();
        waitForDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(prefs().isLogin());
        // Logout resets the stored user id to 0 as well as clearing the login flag.
        assertEquals(0, prefs().getUserId());
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
