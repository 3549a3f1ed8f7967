package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131492980;
    private View view2131492978;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'onSendButtonClick'");
        target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", Button.class);
        view2131492980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendButtonClick();
            }
        });
        target.emailED = Utils.findRequiredViewAsType(source, R.id.emailED, "field 'emailED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackButtonClick'");
        view2131492978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.sendButton = null;
        target.emailED = null;

        view2131492980.setOnClickListener(null);
        view2131492980 = null;
        view2131492978.setOnClickListener(null);
        view2131492978 = null;
    }
}
