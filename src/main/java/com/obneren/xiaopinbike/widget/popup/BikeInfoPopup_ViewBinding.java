/*
 * Links BikeInfoPopup's seven view fields to its content view and routes clicks on the use-bike
 * button and the price text to one onViewClicked. That method tells the two apart by view id.
 * unbind nulls every field and detaches both listeners, and it may run only once.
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

public class BikeInfoPopup_ViewBinding implements Unbinder {
  private BikeInfoPopup target;

  private View tvInitiatePriceView;

  private View btUseBikeView;

  public BikeInfoPopup_ViewBinding(final BikeInfoPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if its id is absent or its view has the wrong type.
    target.mTvPinDistance = Utils.findRequiredViewAsType(source, R.id.tv_pin_distance, "field 'mTvPinDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_initiate_price, "field 'mTvInitiatePrice' and method 'onViewClicked'");
    target.mTvInitiatePrice = Utils.castView(view, R.id.tv_initiate_price, "field 'mTvInitiatePrice'", TextView.class);
    // The raw view is kept so unbind can detach the listener even after the typed field is
    // cleared.
    tvInitiatePriceView = view;
    // Debounced clicks go to the shared handler, which also runs its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_use_bike, "field 'mBtUseBike' and method 'onViewClicked'");
    target.mBtUseBike = Utils.castView(view, R.id.bt_use_bike, "field 'mBtUseBike'", Button.class);
    btUseBikeView = view;
    // This shares onViewClicked with the price text; the handler branches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BikeInfoPopup target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPinDistance = null;
    target.mTvInitiatePrice = null;
    target.mTvBikeNo = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.mBtUseBike = null;

    // Detaching both listeners releases their anonymous classes' references to the popup.
    tvInitiatePriceView.setOnClickListener(null);
    tvInitiatePriceView = null;
    btUseBikeView.setOnClickListener(null);
    btUseBikeView = null;
  }
}
