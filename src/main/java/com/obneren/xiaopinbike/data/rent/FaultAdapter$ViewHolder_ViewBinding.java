/*
 * Binds the single check box of a FaultAdapter.ViewHolder and releases it again. The constructor
 * looks up cb_fault in the source view and stores it on the holder, and unbind clears that
 * reference.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class FaultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultAdapter.ViewHolder target;

  @UiThread
  public FaultAdapter$ViewHolder_ViewBinding(FaultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbFault = Utils.findRequiredViewAsType(source, R.id.cb_fault, "field 'cbFault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing; unbinding works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFault = null;
  }
}
