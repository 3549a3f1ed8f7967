/*
 * Checks the list screens that load from the stub server: announcements, the food days with their
 * menu, payment dues and the staff list. Each test waits until the ListView has an adapter, then
 * reads row text by building rows from that adapter. A failing reply or a stopped server must show
 * the error layout, and try again must reload the list once the server is back. On the staff list,
 * each dialog button starts a mail intent, a dial intent or nothing.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torlenex.app.ui.activity.AnnouncementsActivity;
import com.torlenex.app.ui.activity.EatDetailActivity;
import com.torlenex.app.ui.activity.EatListActivity;
import com.torlenex.app.ui.activity.PaymentsInfoActivity;
import com.torlenex.app.ui.activity.PersonalListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ListScreensTest extends AppTestBase {

    /**
     * The test treats a non-null adapter as the sign that the reply has been applied. waitFor
     * idles the main looper meanwhile, since the reply arrives on another thread.
     */
    private static ListView loaded(Activity a, int id) throws InterruptedException {
        ListView lv = a.findViewById(id);
        waitFor(() -> lv.getAdapter() != null);
        return lv;
    }

    /**
     * Builds row i fresh from the adapter with no recycled view, then reads the TextView with the
     * given id, so rows need not be on screen.
     */
    private static String text(ListView lv, int i, int id) {
        return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText().toString();
    }

    @Test
    public void announcementsShowGeneralAndOwn() throws Exception {
        loginAs(1);
        ListView lv = loaded(start(AnnouncementsActivity.class), R.id.announcementsLV);
        // Three rows are expected for resident 1; row 0 is labelled general and row 2 as addressed
        // to the user.
        assertEquals(3, lv.getCount());
        assertEquals("Su kesintisi", text(lv, 0, R.id.titleTV));
        assertEquals("Genel", text(lv, 0, R.id.typeTV));
        // The date text takes the form day.month.year - hours:minutes.
        assertEquals("12.01.2026 - 09:30", text(lv, 0, R.id.dateTV));
        assertEquals("Kargonuz geldi", text(lv, 2, R.id.titleTV));
        assertEquals("Size Özel", text(lv, 2, R.id.typeTV));
    }

    @Test
    public void replyWithoutListShowsErrorLayout() throws Exception {
        // Every endpoint now answers with success false and a string result, so each screen below
        // gets a reply with no list.
        replyToEveryRequest("{\"success\":false,\"result\":\"Hata\"}");
        loginAs(1);
        // All four screens start in turn against the same fixed reply, and each must show its own
        // error layout.
        for (Class<? extends Activity> screen : Arrays.asList(AnnouncementsActivity.class, EatListActivity.class,
                PaymentsInfoActivity.class, PersonalListActivity.class)) {
            Activity a = start(screen);
            View error = a.findViewById(R.id.errorLayout);
            waitFor(() -> error.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void foodDayOpensItsMenu() throws Exception {
        EatListActivity list = start(EatListActivity.class);
        ListView lv = loaded(list, R.id.eatsLV);
        assertEquals(3, lv.getCount());
        // Position 1 taps the second day; the started intent is replayed to open the detail
        // screen.
        lv.performItemClick(null, 1, 1);
        Intent intent = nextStarted(list);
        assertEquals(EatDetailActivity.class.getName(), intent.getComponent().getClassName());
        EatDetailActivity detail = start(EatDetailActivity.class, intent);
        assertEquals("Salı Menüsü", ((TextView) detail.findViewById(R.id.dayTV)).getText().toString());
        // The detail list is read without waiting, so it must already be filled when setup
        // returns.
        lv = detail.findViewById(R.id.eatsLV);
        assertEquals(3, lv.getCount());
        assertEquals("Kuru fasulye", text(lv, 1, R.id.titleTV));
    }

    @Test
    public void paymentsShowOwnDues() throws Exception {
        loginAs(1);
        ListView lv = loaded(start(PaymentsInfoActivity.class), R.id.paymentsInfoLV);
        assertEquals(2, lv.getCount());
        assertEquals("Şubat 2026 Aidatı", text(lv, 1, R.id.titleTV));
        assertEquals("1500 TL", text(lv, 0, R.id.detailTV));
    }

    @Test
    public void staffDialogMailsAndCalls() throws Exception {
        PersonalListActivity a = start(PersonalListActivity.class);
        ListView lv = loaded(a, R.id.personalsLV);
        assertEquals("Fatma Kaya", text(lv, 1, R.id.titleTV));
        // Each pick taps row 1 again, so a fresh dialog opens for every button.
        Intent mail = pick(a, lv, DialogInterface.BUTTON_NEUTRAL, "E-Posta Gönder");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:fatma.kaya@example.com", mail.getDataString());
        Intent dial = pick(a, lv, DialogInterface.BUTTON_NEGATIVE, "Ara");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02321112234", dial.getDataString());
        // The positive button, labelled Vazgeç, closes the dialog without starting anything.
        assertNull(pick(a, lv, DialogInterface.BUTTON_POSITIVE, "Vazgeç"));
    }

    /**
     * Opens the dialog for row 1, checks that the button at which carries the label, taps it, and
     * returns the next started intent or null.
     */
    private static Intent pick(Activity a, ListView lv, int which, String label) {
        lv.performItemClick(null, 1, 1);
        Button b = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
        assertEquals(label, b.getText().toString());
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(a);
    }

    @Test
    public void tryAgainReloadsList() throws Exception {
        loginAs(1);
        // With the server stopped before start, the first load fails. Starting it again must let
        // try again succeed on the same activity.
        server.stop();
        PaymentsInfoActivity a = start(PaymentsInfoActivity.class);
        View error = a.findViewById(R.id.errorLayout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        server.start();
        click(a, R.id.tryAgainButton);
        ListView lv = loaded(a, R.id.paymentsInfoLV);
        assertEquals(2, lv.getCount());
        // A successful reload also hides the error layout.
        assertEquals(View.GONE, error.getVisibility());
    }
}
