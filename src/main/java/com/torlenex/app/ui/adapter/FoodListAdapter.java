package com.torlenex.app.ui.adapter;

import android.content.Context;

import com.torlenex.app.vo.Food;

import java.util.List;

/**
 * The foods of one day; each row shows the food's name.
 */
public class FoodListAdapter extends TextListAdapter<Food> {

    public FoodListAdapter(Context context, List<Food> foods) {
        super(context, foods);
    }

    @Override
    protected String getTitle(Food item) {
        return item.getName();
    }
}
