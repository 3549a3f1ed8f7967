/*
 * Shows the logged-in user's profile and lets them edit four fields, change their password or log
 * out. loadDataFromServer posts the stored user id and, on a successful reply, parses a User into
 * the user field and fills the views through fillViews. The edit button toggles editMode: the
 * first click unlocks the four EditTexts, and the second posts their text together with the
 * birthday taken from user. editMode returns to false only after a successful save. Every request
 * opens a progress dialog that its handler's onFinish dismisses, and every failure shows a generic
 * error alert.
 */
package com.torlenex.app.ui.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.http.BaseResponse;
import com.torlenex.app.http.BaseResponseHandler;
import com.torlenex.app.http.HttpClient;
import com.torlenex.app.ui.fragment.ChangePasswordDialogFragment;
import com.torlenex.app.util.Constants;
import com.torlenex.app.util.DialogUtil;
import com.torlenex.app.util.MyLog;
import com.torlenex.app.vo.User;
import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProfileActivity extends BaseActivity {

    @BindView(R.id.changePasswordButton)
    Button changePasswordButton;
    @BindView(R.id.editProfileButton)
    Button editProfileButton;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    @BindView(R.id.birthDayTV)
    TextView birthDayTV;
    @BindView(R.id.tckTV)
    TextView tckTV;
    @BindView(R.id.nameTV)
    TextView nameTV;

    @BindView(R.id.schoolED)
    EditText schoolED;
    @BindView(R.id.departmentED)
    EditText departmentED;
    @BindView(R.id.classED)
    EditText classED;
    @BindView(R.id.phoneED)
    EditText phoneED;

    /**
     * serverFormat reads the server's birthday and displayFormat prints it with Turkish month
     * names, so 2000-03-15 becomes 15 Mart 2000.
     */
    SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("tr", "TR"));

    /**
     * Holds the last profile parsed by loadDataFromServer; the save path reads its birthday, which
     * no field on this screen edits, and sends it back unchanged.
     */
    User user;
    /**
     * false means read-only display and true means the fields are unlocked and the next button
     * click saves. A failed save leaves it true so the user can retry without unlocking again.
     */
    boolean editMode = false;

    /**
     * The callback is attached after show; it posts the user id and the new password, then reports
     * the result in an alert that depends on response.isSuccess.
     */
    @OnClick(R.id.changePasswordButton)
    public void onChangePasswordButtonClick() {
        ChangePasswordDialogFragment changePasswordDialogFragment = ChangePasswordDialogFragment.newInstance();
        changePasswordDialogFragment.show(getSupportFragmentManager(), ChangePasswordDialogFragment.class.getSimpleName());
        changePasswordDialogFragment.setChangePasswordCallback(new ChangePasswordDialogFragment.ChangePasswordCallback() {
            @Override
            public void changePassword(String newPassword) {
                RequestParams params = new RequestParams();
                params.put("user_id", getPreferencesHelper().getUserId());
                params.put("user_password", newPassword);
                final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(ProfileActivity.this, "", R.color.action_bg);
                HttpClient.post(Constants.RESET_PASSWORD, params, new BaseResponseHandler() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A reply that arrives but reports failure shows the same generic error as
                        // a transport error in onError.
                        if (response.isSuccess()) {
                            DialogUtil.showSweetAlertDialog(ProfileActivity.this, getString(R.string.congrats), getString(R.string.change_password_succcess), getString(R.string.ok), SweetAlertDialog.SUCCESS_TYPE);
                        } else {
                            DialogUtil.showSweetAlertDialog(ProfileActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        MyLog.log(error);
                        DialogUtil.showSweetAlertDialog(ProfileActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(loadingProgress != null && loadingProgress.isShowing()) {
                            loadingProgress.dismiss();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.editProfileButton)
    public void onEditProfileButtonClick() {
        if (!editMode) {
            editMode = true;
            schoolED.setEnabled(true);
            departmentED.setEnabled(true);
            classED.setEnabled(true);
            phoneED.setEnabled(true);
            editProfileButton.setText(getString(R.string.save));
            editProfileButton.setBackgroundColor(ContextCompat.getColor(this, R.color.save_button_bg));
        } else {
            // The four values are read as plain text with no validation, so empty fields are sent
            // as empty strings.
            String school = schoolED.getText().toString();
            String department = departmentED.getText().toString();
            String classStr = classED.getText().toString();
            String phone = phoneED.getText().toString();

            RequestParams params = new RequestParams();
            params.put("user_id", getPreferencesHelper().getUserId());
            params.put("user_birthday", user.getBirthday());
            params.put("user_department", department);
            params.put("user_class", classStr);
            params.put("user_school", school);
            params.put("user_phone", phone);
            final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
            HttpClient.post(Constants.UPDATE_PROFILE, params, new BaseResponseHandler() {
                // Only a successful reply locks the fields, resets editMode and restores the
                // button's edit label and colour; on a failure reply the form stays editable.
                @Override
                public void onSuccess(BaseResponse response) {
                    if (response.isSuccess()) {
                        schoolED.setEnabled(false);
                        departmentED.setEnabled(false);
                        classED.setEnabled(false);
                        phoneED.setEnabled(false);
                        editMode = false;
                        editProfileButton.setText(getString(R.string.edit_profile));
                        editProfileButton.setBackgroundColor(ContextCompat.getColor(ProfileActivity.this, R.color.edit_profile_bg));
                        DialogUtil.showSweetAlertDialog(ProfileActivity.this, getString(R.string.congrats), getString(R.string.profile_update_success), getString(R.string.ok), SweetAlertDialog.SUCCESS_TYPE);
                    } else {
                        DialogUtil.showSweetAlertDialog(ProfileActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    MyLog.log(error);
                    DialogUtil.showSweetAlertDialog(ProfileActivity.this, getString(R.string.error), getString(R.string.an_error_occurred), getString(R.string.ok), SweetAlertDialog.ERROR_TYPE);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if(loadingProgress != null && loadingProgress.isShowing()) {
                        loadingProgress.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_profile);
    }

    /**
     * Uses the bound button and EditText fields, so it must run after the ViewBinding has assigned
     * them. Clearing the transformation method drops any text transformation such as all-caps, so
     * the button labels show as written.
     */
    @Override
    protected void afterInjection() {
        changePasswordButton.setTransformationMethod(null);
        editProfileButton.setTransformationMethod(null);

        // Fields start locked, matching editMode's initial false, until the edit button unlocks
        // them.
        schoolED.setEnabled(false);
        departmentED.setEnabled(false);
        classED.setEnabled(false);
        phoneED.setEnabled(false);
    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected int actionRightMenuDrawable() {
        return R.drawable.ic_exit;
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.my_profile);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected void onRightButtonClick() {
        showExitDialog();
    }

    /**
     * The confirm listener clears the stored login, opens the login screen and finishes this
     * activity so Back does not return to the profile; the cancel listener only closes the dialog.
     */
    private void showExitDialog() {
        DialogUtil.showYesNoSweetAlertDialog(this, getString(R.string.exit), getString(R.string.are_you_sure_to_want_exit), getString(R.string.yes), getString(R.string.no), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                getPreferencesHelper().logout();
                getNavigationHelper().navigateToLogin(ProfileActivity.this);
                finish();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, SweetAlertDialog.NORMAL_TYPE);
    }

    @Override
    protected boolean isLoadDataEnabledWhenCreate() {
        return true;
    }

    /**
     * The content is hidden until a profile is parsed, and errorLayout is hidden so a repeated
     * load starts clean.
     */
    @Override
    public void loadDataFromServer() {
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        RequestParams params = new RequestParams();
        params.put("user_id", getPreferencesHelper().getUserId());
        final SweetAlertDialog loadingProgress = DialogUtil.showProgressDialog(this, "", R.color.action_bg);
        HttpClient.post(Constants.USER_PROFILE, params, new BaseResponseHandler() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    // A reply that reports failure or carries no data is turned into an
                    // IOException so it follows the same onError path as a parse failure.
                    if (!response.isSuccess() || response.getData() == null) {
                        throw new IOException("No profile in the reply");
                    }
                    user = LoganSquare.parse(response.getData().toString(), User.class);
                    fillViews(user);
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
                if(loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        });
    }

    /**
     * Name and surname are joined with a single space, and the TCK value is inserted into the
     * tck_with_param string resource.
     */
    private void fillViews(User user) {
        contentLayout.setVisibility(View.VISIBLE);

        nameTV.setText(user.getName() + " " + user.getSurname());
        tckTV.setText(getString(R.string.tck_with_param, user.getTck()));
        // If the birthday does not parse as yyyy-MM-dd, the error is logged and birthDayTV keeps
        // its previous text, while the remaining fields are still filled.
        try {
            birthDayTV.setText(displayFormat.format(serverFormat.parse(user.getBirthday())));
        } catch (ParseException e) {
            MyLog.log(e);
        }
        schoolED.setText(user.getSchool());
        departmentED.setText(user.getDepartment());
        classED.setText(user.getClassStr());
        phoneED.setText(user.getPhone());
    }
}
