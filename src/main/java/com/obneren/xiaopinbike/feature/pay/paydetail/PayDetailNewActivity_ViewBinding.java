/*
 * Binds the pay-detail screen's views into PayDetailNewActivity fields and sends taps on the
 * contact-customer-service button to the activity's onClick, using ButterKnife's Utils lookups.
 * Every lookup is required, so the binding must be built after the activity's content view is set,
 * or it fails on the first id that is absent. unbind reverses each field assignment, detaches the
 * click listener and may run only once per binding.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class PayDetailNewActivity_ViewBinding implements Unbinder {
  private PayDetailNewActivity target;

  /**
   * Kept so unbind can detach the listener, because the activity has no field for this button.
   */
  private View btContactCustomerServiceView;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity layout is searched.
   */
  public PayDetailNewActivity_ViewBinding(PayDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayDetailNewActivity_ViewBinding(final PayDetailNewActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'mTvStartPrice'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mTvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'mTvFreeTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_contact_customer_service, "method 'onClick'");
    btContactCustomerServiceView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayDetailNewActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvAmount = null;
    target.mTvStartTime = null;
    target.mTvStartPrice = null;
    target.mTvPayPrice = null;
    target.mTvFreeTime = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btContactCustomerServiceView.setOnClickListener(null);
    btContactCustomerServiceView = null;
  }
}
