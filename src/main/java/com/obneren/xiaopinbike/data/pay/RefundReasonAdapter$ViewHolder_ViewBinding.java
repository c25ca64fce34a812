/*
 * Binds the refund-reason row's check box from an inflated item view into a
 * RefundReasonAdapter.ViewHolder, and later clears that reference again; the holder's constructor
 * triggers the binding by calling ButterKnife.bind.
 */
package com.obneren.xiaopinbike.data.pay;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class RefundReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundReasonAdapter.ViewHolder target;

  @UiThread
  public RefundReasonAdapter$ViewHolder_ViewBinding(RefundReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent from source, or its view is not a CheckBox, this fails with an exception
    // whose message names the field.
    target.mCbReasonContent = Utils.findRequiredViewAsType(source, R.id.cb_reason_content, "field 'mCbReasonContent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundReasonAdapter.ViewHolder target = this.target;
    // Unbinding works only once, because target is nulled on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbReasonContent = null;
  }
}
