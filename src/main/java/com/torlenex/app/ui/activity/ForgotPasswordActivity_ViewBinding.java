/*
 * Connects ForgotPasswordActivity to its layout. It finds the send button, the email field and the
 * back button, stores the first two in the activity's fields, and routes button clicks to
 * onSendButtonClick and onBackButtonClick. The two clicked views are kept here so that unbind can
 * remove their listeners and drop the references.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> extends BaseActivity_ViewBinding<T> {
    private View sendButtonView;
    private View backButtonView;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // One view is both the sendButton field and a click source, so it is looked up once and
        // then cast to Button, which throws if it is some other type.
        view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'onSendButtonClick'");
        target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", Button.class);
        sendButtonView = view;
        // The debouncing listener lets a quick double tap cause only one call to
        // onSendButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSendButtonClick();
            }
        });
        target.emailED = Utils.findRequiredViewAsType(source, R.id.emailED, "field 'emailED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackButtonClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied before super.unbind, so the field resets below still reach the activity
        // whatever the base call does with its own reference.
        T target = this.target;

        super.unbind();

        target.sendButton = null;
        target.emailED = null;

        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
