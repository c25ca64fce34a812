/*
 * Binds InvoiceActivity's views by id and routes clicks on the select-all box and the confirm
 * button to the activity's onClick. unbind later clears every bound field and both listeners. The
 * one-argument constructor binds against the window's decor view, so it works only after the
 * layout has been set.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View cbChooseView;
  private View btSureView;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, so
    // the layout must contain all seven views.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLoadLayout.class);
    target.mTvTripNum = Utils.findRequiredViewAsType(source, R.id.tv_trip_num, "field 'mTvTripNum'", TextView.class);
    target.mTvTripMoney = Utils.findRequiredViewAsType(source, R.id.tv_trip_money, "field 'mTvTripMoney'", TextView.class);
    View viewById = Utils.findRequiredView(source, R.id.cb_choose, "field 'mCheckBox' and method 'onClick'");
    target.mCheckBox = Utils.castView(viewById, R.id.cb_choose, "field 'mCheckBox'", CheckBox.class);
    cbChooseView = viewById;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // released, so a quick double tap on either view runs onClick once.
    viewById.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    viewById = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onClick'");
    target.mBtSure = Utils.castView(viewById, R.id.bt_sure, "field 'mBtSure'", TextView.class);
    btSureView = viewById;
    viewById.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvTripNum = null;
    target.mTvTripMoney = null;
    target.mCheckBox = null;
    target.mBtSure = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    cbChooseView.setOnClickListener(null);
    cbChooseView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
