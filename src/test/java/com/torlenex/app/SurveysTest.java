/*
 * Follows a survey from the list to a vote and back. The list loads two surveys, and row 1 opens
 * the detail with survey id 2 in the base.survey extra. Tapping option row 1 records a vote for
 * user 1, survey 2, item 5. Once thanks is confirmed, the detail finishes. A pause and resume then
 * reloads the list, where the survey shows as done, and tapping it brings the answered dialog
 * instead of opening it.
 */
package com.torlenex.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.torlenex.app.ui.activity.SurveyDetailActivity;
import com.torlenex.app.ui.activity.SurveysActivity;
import com.torlenex.app.vo.BaseSurvey;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SurveysTest extends AppTestBase {

    @Test
    public void voteThenSurveyIsAnswered() throws Exception {
        loginAs(1);
        // The controller is kept so that the same activity can later be paused and resumed to make
        // it load the list again.
        ActivityController<SurveysActivity> c = Robolectric.buildActivity(SurveysActivity.class).setup();
        SurveysActivity a = c.get();
        ListView lv = a.findViewById(R.id.surveysLV);
        waitFor(() -> lv.getCount() == 2);
        assertEquals("Çalışma salonu 24 saat açık olsun mu?", ((BaseSurvey) lv.getItemAtPosition(1)).getTitle());
        lv.performItemClick(null, 1, 1);
        Intent i = nextStarted(a);
        assertEquals(SurveyDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, ((BaseSurvey) i.getParcelableExtra("base.survey")).getId());

        SurveyDetailActivity d = start(SurveyDetailActivity.class, i);
        ((ListView) d.findViewById(R.id.surveysLV)).performItemClick(null, 1, 1);
        SweetAlertDialog thanks = waitForDialog();
        assertEquals(a.getString(R.string.thanks), thanks.getTitleText());
        JSONObject v = server.data.getJSONArray("votes").getJSONObject(0);
        // Joining the three fields into one string checks them together, whether the stub stored
        // them as numbers or as strings.
        assertEquals("1 2 5", v.get("survey_user") + " " + v.get("survey_id") + " " + v.get("item_id"));
        thanks.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(d.isFinishing());

        c.pause().resume();
        waitFor(() -> ((BaseSurvey) lv.getItemAtPosition(1)).getDone() == 1);
        lv.performItemClick(null, 1, 1);
        assertEquals(a.getString(R.string.answered_survey_title), waitForDialog().getTitleText());
        assertNull(nextStarted(a));
    }

    @Test
    public void unsuccessfulReplyShowsErrorLayout() throws Exception {
        // A reply with success false and an empty results array must show the error layout rather
        // than an empty list.
        replyToEveryRequest("{\"success\":false,\"results\":[]}");
        loginAs(1);
        SurveysActivity a = start(SurveysActivity.class);
        View error = a.findViewById(R.id.errorLayout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
    }
}
