package com.torlenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlenex.app.R;
import com.torlenex.app.vo.Payment;

import java.util.List;

/**
 * Payment rows; each row shows the title and the amount as received.
 */
public class PaymentInfoListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    List<Payment> payments;

    public PaymentInfoListAdapter(Context context, List<Payment> payments) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.payments = payments;
    }

    @Override
    public int getCount() {
        return payments.size();
    }

    @Override
    public Object getItem(int position) {
        return payments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_payment_info_list, parent, false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Payment payment = (Payment) getItem(position);
        viewHolder.titleTV.setText(payment.getTitle());
        viewHolder.amountTV.setText(payment.getAmount());

        return convertView;
    }

    static class ViewHolder {
        TextView titleTV;
        TextView amountTV;

        public ViewHolder(View view) {
            titleTV = (TextView) view.findViewById(R.id.titleTV);
            amountTV = (TextView) view.findViewById(R.id.amountTV);
        }
    }

}
