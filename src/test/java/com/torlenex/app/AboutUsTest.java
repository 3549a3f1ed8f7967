/*
 * Starts the About Us screen and checks its custom action bar: the title view shows the about_us
 * string, and the left button finishes the activity.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torlenex.app.ui.activity.AboutUsActivity;

import org.junit.Test;

public class AboutUsTest extends AppTestBase {

    @Test
    public void showsTitleAndBackArrowCloses() {
        AboutUsActivity about = start(AboutUsActivity.class);
        // The title and back button are looked up through the support action bar's custom view.
        android.view.View bar = about.getSupportActionBar().getCustomView();
        assertEquals(about.getString(R.string.about_us), ((TextView) bar.findViewById(R.id.actionTitle)).getText().toString());
        bar.findViewById(R.id.btnLeft).performClick();
        assertTrue(about.isFinishing());
    }
}
