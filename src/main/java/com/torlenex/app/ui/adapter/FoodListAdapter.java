package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlenex.app.R;
import com.torlenex.app.vo.Food;

import java.util.List;

/**
 * Food rows of one day's menu; each row shows the food name.
 */
public class FoodListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    List<Food> foods;

    public FoodListAdapter(Context context, List<Food> foods) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.foods = foods;
    }

    @Override
    public int getCount() {
        return foods.size();
    }

    @Override
    public Object getItem(int position) {
        return foods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_food_list, parent, false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Food food = (Food) getItem(position);
        viewHolder.nameTV.setText(food.getName());

        return convertView;
    }

    static class ViewHolder {
        TextView nameTV;

        public ViewHolder(View view) {
            nameTV = (TextView) view.findViewById(R.id.nameTV);
        }
    }

}
