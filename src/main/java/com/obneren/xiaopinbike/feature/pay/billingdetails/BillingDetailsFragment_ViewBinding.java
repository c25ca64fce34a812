/*
 * Looks up the fragment's RecyclerView, SwipeRefreshLoadLayout and StatusLayout in the given root
 * view and assigns them to its fields, and unbind nulls them again. Each lookup is required, so a
 * missing id or a view of the wrong type fails at construction with a message naming the field.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;

public class BillingDetailsFragment_ViewBinding implements Unbinder {
  private BillingDetailsFragment target;

  /**
   * source must be the fragment's inflated layout, and binding must happen before the fragment
   * touches these fields.
   */
  public BillingDetailsFragment_ViewBinding(BillingDetailsFragment target, View source) {
    this.target = target;

    target.rvBillingDetail = Utils.findRequiredViewAsType(source, R.id.rv_billing_detail, "field 'rvBillingDetail'", RecyclerView.class);
    target.srllBillingDetail = Utils.findRequiredViewAsType(source, R.id.srll_billing_detail, "field 'srllBillingDetail'", SwipeRefreshLoadLayout.class);
    target.slBillingDetail = Utils.findRequiredViewAsType(source, R.id.sl_billing_detail, "field 'slBillingDetail'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    BillingDetailsFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an already released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBillingDetail = null;
    target.srllBillingDetail = null;
    target.slBillingDetail = null;
  }
}
