package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlenex.app.R;
import com.torlenex.app.vo.BaseSurvey;

import java.util.List;

/**
 * Survey rows; each row shows the survey title.
 */
public class BaseSurveyListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    List<BaseSurvey> baseSurveys;

    public BaseSurveyListAdapter(Context context, List<BaseSurvey> baseSurveys) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.baseSurveys = baseSurveys;
    }

    @Override
    public int getCount() {
        return baseSurveys.size();
    }

    @Override
    public Object getItem(int position) {
        return baseSurveys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_base_survey_list, parent, false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BaseSurvey baseSurvey = (BaseSurvey) getItem(position);
        viewHolder.titleTV.setText(baseSurvey.getTitle());

        return convertView;
    }

    static class ViewHolder {
        TextView titleTV;

        public ViewHolder(View view) {
            titleTV = (TextView) view.findViewById(R.id.titleTV);
        }
    }

}
