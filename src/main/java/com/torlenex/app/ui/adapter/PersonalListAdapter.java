package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlenex.app.R;
import com.torlenex.app.vo.Personal;

import java.util.List;

/**
 * Staff rows; each row shows the name and the duty.
 */
public class PersonalListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    List<Personal> personals;

    public PersonalListAdapter(Context context, List<Personal> personals) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.personals = personals;
    }

    @Override
    public int getCount() {
        return personals.size();
    }

    @Override
    public Object getItem(int position) {
        return personals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_personal_list, parent, false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Personal personal = (Personal) getItem(position);
        viewHolder.nameTV.setText(personal.getName());
        viewHolder.dutyTV.setText(personal.getDuty());

        return convertView;
    }

    static class ViewHolder {
        TextView nameTV;
        TextView dutyTV;

        public ViewHolder(View view) {
            nameTV = (TextView) view.findViewById(R.id.nameTV);
            dutyTV = (TextView) view.findViewById(R.id.dutyTV);
        }
    }

}
