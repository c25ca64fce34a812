/*
 * Wires ChargeRulesActivity to its layout: the constructor looks up six text views and two
 * clickable views by id and stores them on the activity, and unbind reverses all of it. The two
 * clickable views are kept in fields so that unbind can detach their listeners later.
 */
package com.obneren.xiaopinbike.feature.rent.charge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ChargeRulesActivity_ViewBinding implements Unbinder {
  private ChargeRulesActivity target;

  private View view7f090213;

  private View view7f090527;

  public ChargeRulesActivity_ViewBinding(ChargeRulesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeRulesActivity_ViewBinding(final ChargeRulesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view is not a TextView.
    target.mTvBikeType = Utils.findRequiredViewAsType(source, R.id.tv_bike_type, "field 'mTvBikeType'", TextView.class);
    target.mTvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_first_time, "field 'mTvFirstTime'", TextView.class);
    target.mTvFirstCharge = Utils.findRequiredViewAsType(source, R.id.tv_first_charge, "field 'mTvFirstCharge'", TextView.class);
    target.mTvSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_second_time, "field 'mTvSecondTime'", TextView.class);
    target.mTvSecondCharge = Utils.findRequiredViewAsType(source, R.id.tv_second_charge, "field 'mTvSecondCharge'", TextView.class);
    target.mTvExplain3 = Utils.findRequiredViewAsType(source, R.id.tv_explain_3, "field 'mTvExplain3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f090213 = view;
    // The debouncing listener drops repeat clicks that land before it re-enables. It then forwards
    // to the shared onViewClicked, which tells the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeRulesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call and this check then
    // finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBikeType = null;
    target.mTvFirstTime = null;
    target.mTvFirstCharge = null;
    target.mTvSecondTime = null;
    target.mTvSecondCharge = null;
    target.mTvExplain3 = null;

    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
  }
}
