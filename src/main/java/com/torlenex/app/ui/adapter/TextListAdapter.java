/*
 * Base adapter for list screens whose rows hold a title and an optional detail line. getView
 * inflates row_text_list only when no recycled view is offered, and keeps the two TextViews in a
 * ViewHolder stored as the view's tag. Subclasses supply getTitle and may override getDetail.
 */
package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlenex.app.R;

import java.util.List;

/**
 * Rows of one or two lines of text, recycled through a ViewHolder kept in each row view's tag.
 * Subclasses say what each line shows.
 */
public abstract class TextListAdapter<T> extends BaseAdapter {

    LayoutInflater mInflater;
    List<T> items;

    public TextListAdapter(Context context, List<T> items) {
        mInflater = LayoutInflater.from(context);
        // The list is held by reference, not copied, so changes to it appear after
        // notifyDataSetChanged.
        this.items = items;
    }

    protected abstract String getTitle(T item);

    /**
     * The second line; null hides it.
     */
    protected String getDetail(T item) {
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_text_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        T item = items.get(position);
        String detail = getDetail(item);
        viewHolder.titleTV.setText(getTitle(item));
        viewHolder.detailTV.setText(detail);
        // Visibility is set on every bind because a recycled row may come from an item whose
        // detail line was in the opposite state.
        viewHolder.detailTV.setVisibility(detail == null ? View.GONE : View.VISIBLE);

        return convertView;
    }

    static class ViewHolder {
        TextView titleTV;
        TextView detailTV;

        public ViewHolder(View view) {
            titleTV = view.findViewById(R.id.titleTV);
            detailTV = view.findViewById(R.id.detailTV);
        }
    }
}
