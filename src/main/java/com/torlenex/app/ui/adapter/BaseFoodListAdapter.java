package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlenex.app.R;
import com.torlenex.app.vo.BaseFood;

import java.util.List;

/**
 * Daily menu rows; each row shows the day.
 */
public class BaseFoodListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    List<BaseFood> baseFoods;

    public BaseFoodListAdapter(Context context, List<BaseFood> baseFoods) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.baseFoods = baseFoods;
    }

    @Override
    public int getCount() {
        return baseFoods.size();
    }

    @Override
    public Object getItem(int position) {
        return baseFoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_base_food_list, parent, false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BaseFood baseFood = (BaseFood) getItem(position);
        viewHolder.dayTV.setText(baseFood.getDay());

        return convertView;
    }

    static class ViewHolder {
        TextView dayTV;

        public ViewHolder(View view) {
            dayTV = (TextView) view.findViewById(R.id.dayTV);
        }
    }

}
