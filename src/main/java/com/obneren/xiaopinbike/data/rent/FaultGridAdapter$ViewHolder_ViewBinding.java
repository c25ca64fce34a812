/*
 * Binds the check box of a FaultGridAdapter.ViewHolder and releases it again. The constructor
 * finds cb_fault_content in the source view and stores it on the holder, and unbind clears that
 * field.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class FaultGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultGridAdapter.ViewHolder target;

  @UiThread
  public FaultGridAdapter$ViewHolder_ViewBinding(FaultGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCbFaultContent = Utils.findRequiredViewAsType(source, R.id.cb_fault_content, "field 'mCbFaultContent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultGridAdapter.ViewHolder target = this.target;
    // Once the target has been cleared, another unbind call throws IllegalStateException rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbFaultContent = null;
  }
}
