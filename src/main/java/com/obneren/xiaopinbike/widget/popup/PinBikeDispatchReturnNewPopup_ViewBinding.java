/*
 * Binds the dispatch-return popup's button and title fields. It wires four views (photo-return
 * button, plan-route button, refresh-location button and close icon) to the popup's onViewClicked
 * through debouncing listeners. Each clicked view is kept in a field so unbind can remove its
 * listener. unbind also nulls both popup fields and throws if the binding is already cleared.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PinBikeDispatchReturnNewPopup_ViewBinding implements Unbinder {
  private PinBikeDispatchReturnNewPopup target;

  private View view7f090077;

  private View view7f090078;

  private View view7f09007a;

  private View view7f09017e;

  public PinBikeDispatchReturnNewPopup_ViewBinding(final PinBikeDispatchReturnNewPopup target,
      View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once and then cast to Button,
    // which fails if the layout gives it another type.
    view = Utils.findRequiredView(source, R.id.bt_photo_return, "field 'bt_photo_return' and method 'onViewClicked'");
    target.bt_photo_return = Utils.castView(view, R.id.bt_photo_return, "field 'bt_photo_return'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title text is bound only as a field and gets no click listener.
    target.mTvPinReturnTitle = Utils.findRequiredViewAsType(source, R.id.tv_pin_return_title, "field 'mTvPinReturnTitle'", TextView.class);
    // The remaining three views are click targets only, so they are looked up without a type cast.
    view = Utils.findRequiredView(source, R.id.bt_plan_route, "method 'onViewClicked'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refresh_location, "method 'onViewClicked'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PinBikeDispatchReturnNewPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the popup's fields, so a second unbind call fails at the check above.
    this.target = null;

    target.bt_photo_return = null;
    target.mTvPinReturnTitle = null;

    // Each stored view has its listener removed and is then dropped, one pair per wired view.
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
  }
}
