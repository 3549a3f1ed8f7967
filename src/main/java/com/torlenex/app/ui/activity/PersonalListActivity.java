/*
 * Fetches a list of personal contacts from the server and shows them in a ListView, then offers a
 * per-row dialog to email or call the chosen entry. loadDataFromServer hides the list and error
 * views, shows a progress dialog and issues a GET; parsed results go to initPersonalsListView, and
 * any failure, including a parse failure, ends in the error layout. The item click listener is
 * attached in onStart and removed in onStop, so rows react to taps only while the activity is
 * started. onItemClick reads the tapped Personal from the adapter and hands it to
 * showWhatDoYouDoDialog.
 */
package com.torlenex.app.ui.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.adapter.PersonalListAdapter;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.util.Utils;
import com.torlenex.app.vo.Personal;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.List;

public class PersonalListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.personalsLV)
    ListView personalsLV;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_personal_list);
    }

    @Override
    protected void afterInjection() {

    }

    /**
     * Registering here and clearing in onStop pairs the listener with the visible lifetime, so the
     * ListView holds no reference back to a stopped activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        personalsLV.setOnItemClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        personalsLV.setOnItemClickListener(null);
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
        return getString(R.string.personal_info_lower);
    }

    @Override
    protected boolean isLoadDataEnabledWhenCreate() {
        return true;
    }

    /**
     * Both views are hidden first so a repeated load starts blank; exactly one of them is made
     * visible again, the list on success or errorLayout on failure.
     */
    @Override
    public void loadDataFromServer() {
        errorLayout.setVisibility(View.GONE);
        personalsLV.setVisibility(View.GONE);

        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.get(Constants.PERSONALS, null, new BaseResponseHandler() {
            // A JSON parse failure is routed into this handler's own onError, so a malformed reply
            // shows the same error layout as a network failure.
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    List<Personal> personals = LoganSquare.parseList(response.getSuccessDataArray().toString(), Personal.class);
                    initPersonalsListView(personals);
                } catch (IOException e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                MyLog.log(error);
                errorLayout.setVisibility(View.VISIBLE);
            }

            // Dismisses the progress dialog opened before the request; the null and isShowing
            // checks skip a dialog that is already closed.
            @Override
            public void onFinish() {
                super.onFinish();
                if(loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        });
    }

    /**
     * Each load builds a fresh adapter and replaces any earlier one, so a retry shows only the
     * newest server list.
     */
    private void initPersonalsListView(List<Personal> personals) {
        personalsLV.setVisibility(View.VISIBLE);
        PersonalListAdapter personalListAdapter = new PersonalListAdapter(this, personals);
        personalsLV.setAdapter(personalListAdapter);
    }

    /**
     * The cast relies on the adapter holding Personal objects, which initPersonalsListView
     * guarantees by passing the parsed list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Personal personal = (Personal) parent.getItemAtPosition(position);
        showWhatDoYouDoDialog(personal);
    }

    /**
     * personal is final so the three anonymous button listeners can capture it. The positive
     * button only cancels, while the neutral and negative buttons cancel and then pass the entry's
     * email or phone to Utils.
     */
    private void showWhatDoYouDoDialog(final Personal personal) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        builder.setMessage("Ne Yapmak İstersiniz?");
        builder.setPositiveButton("Vazgeç", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.setNeutralButton("E-Posta Gönder", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Utils.sendEmail(PersonalListActivity.this, personal.getEmail());
            }
        });
        builder.setNegativeButton("Ara", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Utils.callPhone(PersonalListActivity.this, personal.getPhone());
            }
        });
        builder.show();
    }
}
