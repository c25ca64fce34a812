/*
 * Connects PinBikeInfoPopup to its layout by filling each bound field from source. For the price
 * line and the use-bike button, it also routes clicks to onViewClicked through
 * DebouncingOnClickListener. unbind clears the fields and detaches both listeners, so the popup
 * must not touch its views afterwards.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PinBikeInfoPopup_ViewBinding implements Unbinder {
  private PinBikeInfoPopup target;

  /**
   * Holds the use-bike button for unbind; view2131297457 holds the price line.
   */
  private View view2131296388;

  private View view2131297457;

  public PinBikeInfoPopup_ViewBinding(final PinBikeInfoPopup target, View source) {
    this.target = target;

    View view;
    target.mTvPinDistance = Utils.findRequiredViewAsType(source, R.id.tv_pin_distance, "field 'mTvPinDistance'", TextView.class);
    // The same found view serves both the field, once castView has checked it is a TextView, and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_initiate_price, "field 'mTvInitiatePrice' and method 'onViewClicked'");
    target.mTvInitiatePrice = Utils.castView(view, R.id.tv_initiate_price, "field 'mTvInitiatePrice'", TextView.class);
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_use_bike, "field 'mBtUseBike' and method 'onViewClicked'");
    target.mBtUseBike = Utils.castView(view, R.id.bt_use_bike, "field 'mBtUseBike'", Button.class);
    view2131296388 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one is handled.
    // This comes on top of the popup's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinBikeInfoPopup target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPinDistance = null;
    target.mTvInitiatePrice = null;
    target.mTvBikeNo = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.mBtUseBike = null;

    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
