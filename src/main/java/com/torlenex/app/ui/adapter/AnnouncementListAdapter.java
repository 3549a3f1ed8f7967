/*
 * Adapts a list of announcements to list rows that show a type label, title, content and
 * reformatted date. getView reuses a recycled row when one is passed in and recovers its
 * ViewHolder from the view tag. It inflates and binds a new row only when convertView is null.
 * Items are addressed by position, and the position also serves as the item id.
 */
package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlenex.app.R;
import com.torlenex.app.vo.Announcement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class AnnouncementListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    List<Announcement> announcements;
    /**
     * serverFormat parses the incoming "yyyy-MM-dd HH:mm:ss" text and displayFormat reformats it
     * for display, dropping the seconds. Both are shared per adapter and used only from getView.
     */
    SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy - HH:mm");

    public AnnouncementListAdapter(Context context, List<Announcement> announcements) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.announcements = announcements;
    }

    @Override
    public int getCount() {
        return announcements.size();
    }

    @Override
    public Object getItem(int position) {
        return announcements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row stores its holder as the view tag so that the else branch can recover it
        // without another lookup when the row is recycled.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_announcement_list, null);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Announcement announcement = (Announcement) getItem(position);
        // Only a type exactly equal to "full" gets the first label, and every other value,
        // including a different letter case, gets the second.
        viewHolder.typeTV.setText(announcement.getType().equals("full") ? "Genel" : "Size Özel");
        viewHolder.titleTV.setText(announcement.getTitle());
        viewHolder.contentTV.setText(announcement.getContent());
        try {
            // Parsing with serverFormat and formatting with displayFormat reorders the date from
            // year-first to day-first and puts a dash before the hours and minutes.
            viewHolder.dateTV.setText(displayFormat.format(serverFormat.parse(announcement.getDate())));
        } catch (ParseException e) {
            // A date that does not match serverFormat is shown exactly as received.
            viewHolder.dateTV.setText(announcement.getDate());
        }

        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.typeTV)
        TextView typeTV;
        @BindView(R.id.titleTV)
        TextView titleTV;
        @BindView(R.id.contentTV)
        TextView contentTV;
        @BindView(R.id.dateTV)
        TextView dateTV;

        /**
         * ButterKnife.bind finds the generated AnnouncementListAdapter$ViewHolder_ViewBinding,
         * which fills the four text views from this row view.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
