/*
 * Connects a FunctionLeadAdapter.ViewHolder's text field to the item_tv_function view found under
 * the given root view, and clears that link again on unbind.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class FunctionLeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionLeadAdapter.ViewHolder target;

  public FunctionLeadAdapter$ViewHolder_ViewBinding(FunctionLeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.item_tv_function, "field 'mTvFunction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionLeadAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFunction = null;
  }
}
