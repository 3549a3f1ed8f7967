/*
 * Checks that the suggestion form refuses to send unless both the subject and the message are
 * filled. Once both are filled, it sends them with the user id and finishes after the thanks
 * dialog is confirmed.
 */
package com.torlenex.app;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.torlenex.app.ui.activity.SuggestionComplaintActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;
import org.junit.Test;

public class SuggestionComplaintTest extends AppTestBase {

    @Test
    public void sendsOnlyWithSubjectAndMessage() throws Exception {
        loginAs(1);
        SuggestionComplaintActivity a = start(SuggestionComplaintActivity.class);
        TextView subject = a.findViewById(R.id.subjectED), message = a.findViewById(R.id.messageED);
        // There are two passes: first an empty subject with a message, then a subject with an
        // empty message. Each must bring up the validation dialog.
        for (String s : new String[] {"", "Isınma"}) {
            subject.setText(s);
            message.setText(s.isEmpty() ? "Kalorifer yanmıyor" : "");
            click(a, R.id.sendButton);
            assertEquals(a.getString(R.string.valid_fields_error), waitForDialog().getContentText());
        }
        message.setText("Kalorifer yanmıyor");
        click(a, R.id.sendButton);
        SweetAlertDialog thanks = waitForDialog();
        assertEquals(a.getString(R.string.thanks), thanks.getTitleText());
        // The stub records the sent form under contacts, with contact_user, contact_subject and
        // contact_message fields.
        JSONObject sent = server.data.getJSONArray("contacts").getJSONObject(0);
        assertEquals(1, sent.getInt("contact_user"));
        assertEquals("Isınma", sent.getString("contact_subject"));
        assertEquals("Kalorifer yanmıyor", sent.getString("contact_message"));
        thanks.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(a.isFinishing());
    }
}
