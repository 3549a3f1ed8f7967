/*
 * Two-line rows: getTitle fills the first line and getAmount the second. A null amount hides the
 * second line, as TextListAdapter does for any null detail.
 */
package com.torlenex.app.ui.adapter;

import android.content.Context;

import com.torlenex.app.vo.Payment;

import java.util.List;

/**
 * Dues rows: the title and the amount.
 */
public class PaymentInfoListAdapter extends TextListAdapter<Payment> {

    public PaymentInfoListAdapter(Context context, List<Payment> payments) {
        super(context, payments);
    }

    @Override
    protected String getTitle(Payment item) {
        return item.getTitle();
    }

    @Override
    protected String getDetail(Payment item) {
        return item.getAmount();
    }
}
