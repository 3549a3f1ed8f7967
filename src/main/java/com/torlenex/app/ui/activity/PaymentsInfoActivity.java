/*
 * Shows the current user's payments in a list. loadDataFromServer hides the error layout and the
 * list, then posts the stored user id to the payments endpoint. It parses the returned array into
 * Payment objects and gives them to a PaymentInfoListAdapter. A request failure or a parse error
 * shows the error layout instead. The action bar has a back arrow, which closes the screen, and
 * the payments title.
 */
package com.torlenex.app.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.adapter.PaymentInfoListAdapter;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.vo.Payment;
import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.List;

public class PaymentsInfoActivity extends BaseActivity {
    @BindView(R.id.paymentsInfoLV)
    ListView paymentsInfoLV;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_payments_info);
    }

    @Override
    protected void afterInjection() {

    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.payments_info);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected boolean isLoadDataEnabledWhenCreate() {
        return true;
    }

    @Override
    public void loadDataFromServer() {
        // Both views are hidden first so each load starts blank. Only one becomes visible again:
        // the list on success, or the error layout on failure.
        errorLayout.setVisibility(View.GONE);
        paymentsInfoLV.setVisibility(View.GONE);

        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", getPreferencesHelper().getUserId());

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.post(Constants.PAYMENTS, requestParams, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    // The data array is turned back into text because LoganSquare parses from a
                    // string here. Malformed data throws an IOException, which goes through the
                    // same onError path and shows the error layout.
                    List<Payment> payments = LoganSquare.parseList(response.getSuccessDataArray().toString(), Payment.class);
                    initPaymentsListView(payments);
                } catch (IOException e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null and isShowing checks stop dismiss from being called on a missing or
                // already closed dialog.
                if(loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        });
    }

    private void initPaymentsListView(List<Payment> payments) {
        // The list becomes visible as soon as parsing succeeds, even with zero payments. In that
        // case an empty list is shown rather than the error layout.
        paymentsInfoLV.setVisibility(View.VISIBLE);
        PaymentInfoListAdapter paymentInfoListAdapter = new PaymentInfoListAdapter(this, payments);
        paymentsInfoLV.setAdapter(paymentInfoListAdapter);
    }
}
