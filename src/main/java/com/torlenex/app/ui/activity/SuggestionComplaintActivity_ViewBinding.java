/*
 * Binds the suggestion and complaint screen's two text inputs and its send button onto the
 * activity, then routes debounced clicks on the button to onSendButtonClick. The superclass
 * binding runs first in both the constructor and unbind. After that, unbind clears the three
 * fields and detaches the click listener, so the released view no longer calls into the activity.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class SuggestionComplaintActivity_ViewBinding<T extends SuggestionComplaintActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept apart from target.sendButton so that unbind can still detach the listener after the
   * activity's field has been set to null.
   */
  private View sendButtonView;

  @UiThread
  public SuggestionComplaintActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.subjectED = Utils.findRequiredViewAsType(source, R.id.subjectED, "field 'subjectED'", EditText.class);
    target.messageED = Utils.findRequiredViewAsType(source, R.id.messageED, "field 'messageED'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'onSendButtonClick'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.subjectED = null;
    target.messageED = null;
    target.sendButton = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
