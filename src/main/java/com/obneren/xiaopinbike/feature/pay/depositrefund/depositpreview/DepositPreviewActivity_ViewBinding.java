/*
 * Connects DepositPreviewActivity's four view fields and its click handler to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view, casts it to
 * the field's type and stores it on the target. The back and refund views also get a listener that
 * forwards to onViewClicked. unbind clears the fields and removes both listeners, and a second
 * call throws.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund.depositpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class DepositPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private DepositPreviewActivity target;

  /**
   * The back view is kept so that unbind can detach its listener.
   */
  private View view2131296673;

  /**
   * The refund view is kept for the same reason.
   */
  private View view2131296379;

  public DepositPreviewActivity_ViewBinding(DepositPreviewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepositPreviewActivity_ViewBinding(final DepositPreviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the description string names the field and the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296673 = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a double tap does
    // not start the refund screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_refund_deposit, "field 'mBtRefundDeposit' and method 'onViewClicked'");
    target.mBtRefundDeposit = Utils.castView(view, R.id.bt_refund_deposit, "field 'mBtRefundDeposit'", TextView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above and does
    // not run the rest.
    this.target = null;

    target.mIvBack = null;
    target.mTvInfo = null;
    target.mTvWarning = null;
    target.mBtRefundDeposit = null;

    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
