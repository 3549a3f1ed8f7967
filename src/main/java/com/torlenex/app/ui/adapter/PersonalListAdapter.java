/*
 * Two-line rows: the staff member's name on the first line and the duty on the second. A null duty
 * hides the second line through TextListAdapter.
 */
package com.torlenex.app.ui.adapter;

import android.content.Context;

import com.torlenex.app.vo.Personal;

import java.util.List;

/**
 * Staff rows: the name and the duty.
 */
public class PersonalListAdapter extends TextListAdapter<Personal> {

    public PersonalListAdapter(Context context, List<Personal> personals) {
        super(context, personals);
    }

    @Override
    protected String getTitle(Personal item) {
        return item.getName();
    }

    @Override
    protected String getDetail(Personal item) {
        return item.getDuty();
    }
}
