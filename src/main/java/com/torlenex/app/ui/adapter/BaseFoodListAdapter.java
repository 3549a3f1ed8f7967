/*
 * Shows each BaseFood's day as a one-line row; the detail line stays hidden because getDetail is
 * not overridden.
 */
package com.torlenex.app.ui.adapter;

import android.content.Context;

import com.torlenex.app.vo.BaseFood;

import java.util.List;

/**
 * Daily menu rows; each row shows the day.
 */
public class BaseFoodListAdapter extends TextListAdapter<BaseFood> {

    public BaseFoodListAdapter(Context context, List<BaseFood> baseFoods) {
        super(context, baseFoods);
    }

    @Override
    protected String getTitle(BaseFood item) {
        return item.getDay();
    }
}
