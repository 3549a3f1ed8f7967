package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlenex.app.R;
import com.torlenex.app.vo.Survey;

import java.util.List;

/**
 * Option rows of one survey; each row shows the option title.
 */
public class SurveyListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    List<Survey> surveys;

    public SurveyListAdapter(Context context, List<Survey> surveys) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.surveys = surveys;
    }

    @Override
    public int getCount() {
        return surveys.size();
    }

    @Override
    public Object getItem(int position) {
        return surveys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_survey_list, parent, false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Survey survey = (Survey) getItem(position);
        viewHolder.titleTV.setText(survey.getTitle());

        return convertView;
    }

    static class ViewHolder {
        TextView titleTV;

        public ViewHolder(View view) {
            titleTV = (TextView) view.findViewById(R.id.titleTV);
        }
    }

}
