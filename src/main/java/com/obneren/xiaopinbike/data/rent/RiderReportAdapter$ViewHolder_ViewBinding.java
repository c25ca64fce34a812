/*
 * Butter Knife binding for RiderReportAdapter.ViewHolder: the constructor finds the checkbox in
 * the item view and stores it on the holder, and unbind clears it again.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class RiderReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiderReportAdapter.ViewHolder target;

  @UiThread
  public RiderReportAdapter$ViewHolder_ViewBinding(RiderReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a CheckBox.
    target.mCbFaultContent = Utils.findRequiredViewAsType(source, R.id.cb_fault_content, "field 'mCbFaultContent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderReportAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbFaultContent = null;
  }
}
