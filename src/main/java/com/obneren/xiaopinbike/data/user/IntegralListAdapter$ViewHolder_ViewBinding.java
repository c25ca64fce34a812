/*
 * Connects the three text fields of an IntegralListAdapter.ViewHolder to the tv_integral, tv_name
 * and tv_time views under the row's root view, and nulls them all on unbind.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class IntegralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralListAdapter.ViewHolder target;

  public IntegralListAdapter$ViewHolder_ViewBinding(IntegralListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row layout lacks any of these ids, naming the field in the message.
    target.mTvInitial = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvInitial'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInitial = null;
    target.mTvName = null;
    target.mTvTime = null;
  }
}
