/*
 * Wires a ChangePasswordDialogFragment to its inflated layout. The constructor looks up the
 * password EditText and the cancel and OK buttons in source, assigns the field on the target and
 * routes each button's clicks to the matching target method. unbind reverses all of this and may
 * run only once per binding: it nulls target, so a second call throws.
 */
package com.torlenex.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class ChangePasswordDialogFragment_ViewBinding<T extends ChangePasswordDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this button's listener.
   */
  private View cancelButton;

  private View okButton;

  @UiThread
  public ChangePasswordDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.passwordED = Utils.findRequiredViewAsType(source, R.id.passwordED, "field 'passwordED'", EditText.class);
    View view;
    // The description string names the member being bound and goes into the exception that is
    // thrown when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.okButton, "method 'onOkButtonClick'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordED = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    okButton.setOnClickListener(null);
    okButton = null;

    this.target = null;
  }
}
