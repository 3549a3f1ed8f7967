/*
 * Binds the announcements list on top of the views bound by BaseActivity_ViewBinding, and clears
 * it again on unbind.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.torlenex.app.R;

public class AnnouncementsActivity_ViewBinding<T extends AnnouncementsActivity> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public AnnouncementsActivity_ViewBinding(T target, View source) {
        super(target, source);

        // A required binding throws when the layout lacks the view, so the activity layout must
        // contain announcementsLV.
        target.announcementsLV = Utils.findRequiredViewAsType(source, R.id.announcementsLV, "field 'announcementsLV'", ListView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), because the superclass sets this.target to
        // null.
        T target = this.target;

        super.unbind();

        target.announcementsLV = null;
    }
}
