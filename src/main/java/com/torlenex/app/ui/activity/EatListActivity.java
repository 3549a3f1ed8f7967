/*
 * Loads the eat menu as a list of BaseFood days and opens a day's detail screen on tap. The
 * request runs from BaseActivity.onCreate and again from the try-again button. It sends a GET with
 * no parameters while a progress dialog is shown. The reply's data array is parsed into BaseFood
 * objects for the adapter. Failures show the error layout and hide the list.
 */
package com.torlenex.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.adapter.BaseFoodListAdapter;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.vo.BaseFood;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.List;

public class EatListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.eatsLV)
    ListView eatsLV;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_eat_list);
    }

    @Override
    protected void afterInjection() {
    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.eat_menu);
    }

    @Override
    protected boolean isLoadDataEnabledWhenCreate() {
        // This makes BaseActivity.onCreate call loadDataFromServer after binding and action bar
        // setup.
        return true;
    }

    @Override
    public void loadDataFromServer() {
        // Both views are hidden at the start of every load, so a retry never shows stale content
        // alongside the error.
        eatsLV.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);

        // No request parameters are sent, so every user gets the same list.
        HttpClient.get(Constants.EAT_LIST, null, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                try {
                    // The data array's JSON text is parsed again into typed BaseFood objects.
                    List<BaseFood> foodList = LoganSquare.parseList(baseResponse.getSuccessDataArray().toString(), BaseFood.class);
                    initFoodsListView(foodList);
                } catch (IOException e) {
                    // Unsuccessful replies and parse failures reuse the same error path as network
                    // failures.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                errorLayout.setVisibility(View.VISIBLE);
                // Hiding the list again here keeps list and error layout from showing at the same
                // time.
                eatsLV.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed once the request finishes, whatever its outcome.
                super.onFinish();
                if (loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        });
    }

    private void initFoodsListView(List<BaseFood> foodList) {
        // The list is shown only after a successful parse.
        eatsLV.setVisibility(View.VISIBLE);
        BaseFoodListAdapter baseFoodListAdapter = new BaseFoodListAdapter(this, foodList);
        eatsLV.setAdapter(baseFoodListAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Item clicks are handled only while the activity is started and are detached in onStop.
        eatsLV.setOnItemClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        eatsLV.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at the tapped position is cast to BaseFood, which holds because the
        // adapter is built from the parsed BaseFood list.
        BaseFood baseFood = (BaseFood) parent.getItemAtPosition(position);
        // The tapped day is passed on to the detail screen, which reads it back from its intent.
        getNavigationHelper().navigateToEatDetail(this, baseFood);
    }
}
