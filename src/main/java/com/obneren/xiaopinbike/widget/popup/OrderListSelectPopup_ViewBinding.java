/*
 * Binds the order list popup's title text, list and status layout from a source view into the
 * popup's fields. It also routes taps on the close view to the popup's onClick through a
 * debouncing listener. unbind reverses this: it nulls those fields and detaches the click
 * listener, and it may run only once per binding.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;

public class OrderListSelectPopup_ViewBinding implements Unbinder {
  private OrderListSelectPopup target;

  /**
   * Holds the close view so unbind can remove its click listener later.
   */
  private View view7f0901ae;

  public OrderListSelectPopup_ViewBinding(final OrderListSelectPopup target, View source) {
    this.target = target;

    View view;
    target.mTvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'mTvPopTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    // The close view is only a click target, so it is looked up without a type cast and is not
    // stored on the popup.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListSelectPopup target = this.target;
    // A second unbind call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopTitle = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;

    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
  }
}
