/*
 * Looks up the amount, creation-time and status text views of a refund record row and assigns them
 * to RefundRecordAdapter.ViewHolder; unbind sets all three back to null.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class RefundRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundRecordAdapter.ViewHolder target;

  @UiThread
  public RefundRecordAdapter$ViewHolder_ViewBinding(RefundRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or is not a
    // TextView.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_createdAt, "field 'mTvCreatedAt'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundRecordAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvCreatedAt = null;
    target.mTvStatus = null;
  }
}
