/*
 * Binds the views of a travel route detail screen to fields of TravelRouteInfoNewActivity by
 * looking each one up by id under a root view and casting it to the field's type. Seven views also
 * get debounced click listeners, and every one of them forwards to the activity's single onClick
 * method. The constructor does all of the binding at once. unbind undoes it exactly once: it
 * clears the target, nulls each bound field and detaches each listener, and a second call throws.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

/**
 * Holds the activity and the clickable views between binding and unbinding, so that unbind can
 * reach the same objects the constructor touched.
 */
public class TravelRouteInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that bindings are
   * already cleared.
   */
  private TravelRouteInfoNewActivity target;

  /**
   * This field and the six like it keep the views that got a click listener, so unbind can remove
   * those listeners. Some of these views are also stored in a target field, while others are only
   * held here.
   */
  private View view7f090556;

  private View view7f090442;

  private View view7f0904fc;

  private View view7f090076;

  private View view7f090451;

  private View view7f0904eb;

  private View view7f0904e9;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window. The
   * activity's layout must already be set when this runs, or the required lookups fail.
   */
  public TravelRouteInfoNewActivity_ViewBinding(TravelRouteInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in field order and stops at the first view that cannot be found or cast, leaving
   * any earlier fields already assigned.
   */
  public TravelRouteInfoNewActivity_ViewBinding(final TravelRouteInfoNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mLlBike = Utils.findRequiredViewAsType(source, R.id.ll_bike, "field 'mLlBike'", LinearLayout.class);
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mTvRideTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_time, "field 'mTvRideTime'", TextView.class);
    target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'mTvAmount1'", TextView.class);
    // This view is needed both as a field and as a click source, so it is looked up once, cast
    // separately, and then kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_save_amount, "field 'mTvSaveAmount' and method 'onClick'");
    target.mTvSaveAmount = Utils.castView(view, R.id.tv_save_amount, "field 'mTvSaveAmount'", TextView.class);
    view7f090556 = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still pending. This keeps rapid taps on the pay or amount views from firing
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each handler passes the clicked view itself, so onClick in the activity has to tell the
        // seven sources apart by the view's id.
        target.onClick(v);
      }
    });
    target.mTvSaveAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_save_amount1, "field 'mTvSaveAmount1'", TextView.class);
    target.mTvTotalAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_title, "field 'mTvTotalAmountTitle'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mLlStartPrice = Utils.findRequiredViewAsType(source, R.id.ll_start_price, "field 'mLlStartPrice'", LinearLayout.class);
    target.mTvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'mTvStartPrice'", TextView.class);
    target.mLlTimeCharge = Utils.findRequiredViewAsType(source, R.id.ll_time_charge, "field 'mLlTimeCharge'", LinearLayout.class);
    target.mTvTimeCharge = Utils.findRequiredViewAsType(source, R.id.tv_time_charge, "field 'mTvTimeCharge'", TextView.class);
    // The card amount view follows the same pattern as the save amount view: one lookup, a cast
    // into its field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_card_amount, "field 'mTvCardAmount' and method 'onClick'");
    target.mTvCardAmount = Utils.castView(view, R.id.tv_card_amount, "field 'mTvCardAmount'", TextView.class);
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    // The recharge amount view is bound the same way, as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_pay_amount_recharge, "field 'mTvPayAmountRecharge' and method 'onClick'");
    target.mTvPayAmountRecharge = Utils.castView(view, R.id.tv_pay_amount_recharge, "field 'mTvPayAmountRecharge'", TextView.class);
    view7f0904fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", RelativeLayout.class);
    target.mRbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_we_chat, "field 'mRbWeChat'", RadioButton.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'mTvWeChat'", TextView.class);
    target.mRbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'mRbAliPay'", RadioButton.class);
    target.mTvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'mTvAliPay'", TextView.class);
    target.mTvAliPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay_desc, "field 'mTvAliPayDesc'", TextView.class);
    target.mTvQianbao = Utils.findRequiredViewAsType(source, R.id.tv_qianbao, "field 'mTvQianbao'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.mLlAdjustPrice = Utils.findRequiredViewAsType(source, R.id.ll_adjust_price, "field 'mLlAdjustPrice'", LinearLayout.class);
    target.mTvAdjustPrice = Utils.findRequiredViewAsType(source, R.id.tv_adjust_price, "field 'mTvAdjustPrice'", TextView.class);
    target.mLlDispatchAmount = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_amount, "field 'mLlDispatchAmount'", LinearLayout.class);
    target.mTvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'mTvDispatchTitle'", TextView.class);
    target.mTvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'mTvDispatchAmount'", TextView.class);
    target.mRlPayTypeChoose = Utils.findRequiredViewAsType(source, R.id.rl_pay_type_choose, "field 'mRlPayTypeChoose'", RelativeLayout.class);
    target.mLlPayBenefit = Utils.findRequiredViewAsType(source, R.id.ll_pay_benefit, "field 'mLlPayBenefit'", LinearLayout.class);
    target.mTvBenefitInfo = Utils.findRequiredViewAsType(source, R.id.tv_benefit_info, "field 'mTvBenefitInfo'", TextView.class);
    target.mTvBenefitCountDown = Utils.findRequiredViewAsType(source, R.id.tv_benefit_countdown, "field 'mTvBenefitCountDown'", TextView.class);
    target.mIvPayBenefitMore = Utils.findRequiredViewAsType(source, R.id.iv_pay_benefit_more, "field 'mIvPayBenefitMore'", ImageView.class);
    // This view, and the three after it, are bound only for clicks. No target field receives them,
    // so these private fields are their only references here.
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onClick'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_rules, "method 'onClick'");
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_fee_appeal, "method 'onClick'");
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_dispatch_appeal, "method 'onClick'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, and only after the constructor finished.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method still
    // works on it while the binding is already marked as cleared.
    TravelRouteInfoNewActivity target = this.target;
    // A repeated call reaches this point with null and throws rather than touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null. Any code in the activity that runs
    // later and reads them gets null rather than a stale view.
    target.mTitleBar = null;
    target.mLlBike = null;
    target.mTvTypeAndTime = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mTvRideTime = null;
    target.mTvBikeNo = null;
    target.mTvAmount = null;
    target.mTvAmount1 = null;
    target.mTvSaveAmount = null;
    target.mTvSaveAmount1 = null;
    target.mTvTotalAmountTitle = null;
    target.mTvTotalAmount = null;
    target.mLlStartPrice = null;
    target.mTvStartPrice = null;
    target.mLlTimeCharge = null;
    target.mTvTimeCharge = null;
    target.mTvCardAmount = null;
    target.mTvPayType = null;
    target.mTvPayAmountRecharge = null;
    target.mRadioGroup = null;
    target.mLlBottom = null;
    target.mRbWeChat = null;
    target.mTvWeChat = null;
    target.mRbAliPay = null;
    target.mTvAliPay = null;
    target.mTvAliPayDesc = null;
    target.mTvQianbao = null;
    target.mTvPayState = null;
    target.mLlAdjustPrice = null;
    target.mTvAdjustPrice = null;
    target.mLlDispatchAmount = null;
    target.mTvDispatchTitle = null;
    target.mTvDispatchAmount = null;
    target.mRlPayTypeChoose = null;
    target.mLlPayBenefit = null;
    target.mTvBenefitInfo = null;
    target.mTvBenefitCountDown = null;
    target.mIvPayBenefitMore = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep an
    // anonymous listener that still captures the activity, and clicks could still call onClick
    // after unbinding.
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
  }
}
