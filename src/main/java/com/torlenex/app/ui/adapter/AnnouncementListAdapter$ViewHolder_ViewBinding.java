/*
 * Fills the four text view fields of an announcement row holder from its inflated row view, using
 * findRequiredViewAsType so that a missing or mistyped view fails during binding. unbind sets
 * those fields to null and then clears its own target. A second call therefore finds no target and
 * throws IllegalStateException instead of clearing again.
 */
package com.torlenex.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class AnnouncementListAdapter$ViewHolder_ViewBinding<T extends AnnouncementListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value is how unbind recognises bindings
   * that were already cleared.
   */
  protected T target;

  @UiThread
  public AnnouncementListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.typeTV = Utils.findRequiredViewAsType(source, R.id.typeTV, "field 'typeTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeTV = null;
    target.titleTV = null;
    target.contentTV = null;
    target.dateTV = null;

    this.target = null;
  }
}
