/*
 * Dialog that collects a new password and passes it to a ChangePasswordCallback; the fragment
 * itself sends nothing. The caller creates it with newInstance, sets the callback and shows it.
 * onOkButtonClick checks that the field is non-empty, calls the callback and dismisses;
 * onCancelButtonClick only dismisses.
 */
package com.torlenex.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torlenex.app.R;
import com.torlenex.app.util.DialogUtil;

/**
 * Asks for a new password and hands it to the callback; the caller does the request.
 */
public class ChangePasswordDialogFragment extends DialogFragment {

    EditText passwordED;

    Unbinder unbinder;
    /**
     * May stay null; then OK still dismisses the dialog without passing the password on.
     */
    ChangePasswordCallback changePasswordCallback;

    public static ChangePasswordDialogFragment newInstance() {
        return new ChangePasswordDialogFragment();
    }

    public void setChangePasswordCallback(ChangePasswordCallback callback) {
        changePasswordCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The layout has no title of its own, so drop the empty title area.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_change_password, container, false);
        // The Unbinder is kept so that onDestroyView can release the bindings when the view goes
        // away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onOkButtonClick() {
        String newPassword = passwordED.getText().toString();

        if (TextUtils.isEmpty(newPassword)) {
            // The dialog stays open so the user can type a password.
            DialogUtil.showSweetAlertDialog(getActivity(), getString(R.string.error), getString(R.string.valid_fields_error), getString(R.string.ok), SweetAlertDialog.WARNING_TYPE);
        } else {
            if (changePasswordCallback != null) {
                changePasswordCallback.changePassword(newPassword);
            }
            dismiss();
        }
    }

    public void onCancelButtonClick() {
        dismiss();
    }

    /**
     * The caller implements this. It receives the text exactly as typed: the only check is for
     * emptiness, so a password of spaces gets through.
     */
    public interface ChangePasswordCallback {
        void changePassword(String newPassword);
    }
}
