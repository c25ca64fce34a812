/*
 * Connects OtherProblemActivity's annotated fields and its onViewClicked handler to views in its
 * layout, and removes that connection again. The constructor looks up each view by id inside the
 * source view, casts the two SegmentItem entries, and gives each clickable view a debouncing
 * listener that forwards the click to target.onViewClicked. Each clickable view is kept in a field
 * so that unbind can detach its listener. unbind nulls every bound field on the target and may run
 * only once.
 */
package com.obneren.xiaopinbike.feature.rent.otherproblem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.SegmentItem;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class OtherProblemActivity_ViewBinding implements Unbinder {
  private OtherProblemActivity target;

  private View siBikeReturnFailView;
  private View siRechargeProtocolView;
  private View leftTvView;

  public OtherProblemActivity_ViewBinding(OtherProblemActivity target) {
    // The one-argument form searches the whole window by using its decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  public OtherProblemActivity_ViewBinding(final OtherProblemActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    // This view is both a field and a click source, so it is looked up once and then cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.si_bike_return_fail, "field 'mSiBikeReturnFail' and method 'onViewClicked'");
    target.mSiBikeReturnFail = Utils.castView(view, R.id.si_bike_return_fail, "field 'mSiBikeReturnFail'", SegmentItem.class);
    siBikeReturnFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mVLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'mVLine2'");
    view = Utils.findRequiredView(source, R.id.si_recharge_protocol, "field 'mSiRechargeProtocol' and method 'onViewClicked'");
    target.mSiRechargeProtocol = Utils.castView(view, R.id.si_recharge_protocol, "field 'mSiRechargeProtocol'", SegmentItem.class);
    siRechargeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // left_tv is bound only for clicks, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OtherProblemActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws at once instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mVLine = null;
    target.mSiBikeReturnFail = null;
    target.mVLine2 = null;
    target.mSiRechargeProtocol = null;

    siBikeReturnFailView.setOnClickListener(null);
    siBikeReturnFailView = null;
    siRechargeProtocolView.setOnClickListener(null);
    siRechargeProtocolView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
