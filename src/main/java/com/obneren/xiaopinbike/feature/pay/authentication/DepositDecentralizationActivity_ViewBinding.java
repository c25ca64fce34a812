/*
 * Binds DepositDecentralizationActivity with ButterKnife. It fills the four view fields from the
 * given root and sends debounced clicks on iv_back and bt_refund_deposit to onViewClicked. It
 * keeps those two clickable views so that unbind can remove their listeners and clear the fields.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class DepositDecentralizationActivity_ViewBinding implements Unbinder {
  private DepositDecentralizationActivity target;

  private View view7f0901a1;

  private View view7f09007b;

  public DepositDecentralizationActivity_ViewBinding(DepositDecentralizationActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DepositDecentralizationActivity_ViewBinding(
      final DepositDecentralizationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the description names both, so the
    // error message shows what depends on the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a change of type in the layout
    // fails here.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no clicks, so they are only looked up and cast in a single step.
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_refund_deposit, "field 'mBtRefundDeposit' and method 'onViewClicked'");
    target.mBtRefundDeposit = Utils.castView(view, R.id.bt_refund_deposit, "field 'mBtRefundDeposit'", TextView.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositDecentralizationActivity target = this.target;
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its views once the bindings are gone.
    target.mIvBack = null;
    target.mTvInfo = null;
    target.mTvWarning = null;
    target.mBtRefundDeposit = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}
