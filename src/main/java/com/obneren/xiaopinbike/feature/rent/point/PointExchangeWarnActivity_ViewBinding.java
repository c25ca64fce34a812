/*
 * Connects PointExchangeWarnActivity to its layout for ButterKnife. The constructor looks up the
 * five annotated views by id and assigns them to the activity's fields. It also wires left_tv,
 * tv_back and ll_to_go to onViewClicked through debouncing listeners. Those three views are kept
 * so that unbind can remove their listeners; unbind also nulls every view field and the target.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PointExchangeWarnActivity_ViewBinding implements Unbinder {
  private PointExchangeWarnActivity target;

  private View view7f090213;

  private View view7f090420;

  private View view7f090280;

  public PointExchangeWarnActivity_ViewBinding(PointExchangeWarnActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PointExchangeWarnActivity_ViewBinding(final PointExchangeWarnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when no view with that id exists or it is
    // of another type.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvUserPoints = Utils.findRequiredViewAsType(source, R.id.tv_user_points, "field 'mTvUserPoints'", TextView.class);
    target.mTvAddPoint = Utils.findRequiredViewAsType(source, R.id.tv_add_point, "field 'mTvAddPoint'", TextView.class);
    target.mLlExchangeGoods = Utils.findRequiredViewAsType(source, R.id.ll_exchange_goods, "field 'mLlExchangeGoods'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_go, "method 'onViewClicked'");
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointExchangeWarnActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvUserPoints = null;
    target.mTvAddPoint = null;
    target.mLlExchangeGoods = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
  }
}
