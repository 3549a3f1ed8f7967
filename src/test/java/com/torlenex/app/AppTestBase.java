package com.torlenex.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.loopj.android.http.AsyncHttpClient;
import com.sun.net.httpserver.HttpServer;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.activity.LoginActivity;
import com.torlenex.app.util.PreferencesHelper;
import com.torlenex.stubs.ApiServer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Starts the stubs/ web API for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiServer server;
    private HttpServer fixedReplyServer;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0);
        server.start();
        System.setProperty("api.base.url", server.url());
        // The singleton outlives Robolectric's per-test application; a phone has one process.
        Field instance = PreferencesHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() throws InterruptedException {
        // A reply cut off by stop would be retried by the client, against the next test's server.
        AsyncHttpClient client = ReflectionHelpers.getStaticField(HttpClient.class, "client");
        waitFor(() -> ((ThreadPoolExecutor) client.getThreadPool()).getActiveCount() == 0);
        server.stop();
        if (fixedReplyServer != null) {
            fixedReplyServer.stop(0);
        }
    }

    /** Points the app at a server that answers every request with the same JSON body. */
    protected void replyToEveryRequest(String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        fixedReplyServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixedReplyServer.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        fixedReplyServer.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + fixedReplyServer.getAddress().getPort());
    }

    protected PreferencesHelper prefs() {
        return PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    protected void loginAs(int userId) {
        prefs().setUserId(userId);
        prefs().setLogin(true);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, as server replies arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in 5 s");
    }

    /** Waits for a dialog other than the progress dialog and returns it. */
    protected static SweetAlertDialog waitForDialog() throws InterruptedException {
        waitFor(() -> {
            SweetAlertDialog d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.getAlerType() != SweetAlertDialog.PROGRESS_TYPE;
        });
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the TC number and password on a new Login screen and taps the button. */
    protected static LoginActivity logIn(String tcNumber, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.tcNumberED)).setText(tcNumber);
        ((EditText) login.findViewById(R.id.passwordED)).setText(password);
        click(login, R.id.loginButton);
        return login;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
