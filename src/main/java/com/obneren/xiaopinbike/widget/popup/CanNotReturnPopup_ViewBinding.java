/*
 * Connects CanNotReturnPopup to its inflated views. The constructor finds the title text and the
 * three clickable views, and sends each click into the popup's onViewClicked. The clickable views
 * are kept in fields so that unbind can detach their listeners and drop every reference. After
 * that the binding cannot be used again.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CanNotReturnPopup_ViewBinding implements Unbinder {
  private CanNotReturnPopup target;

  /**
   * Read only by unbind, to remove the listener from the R.id.bt_plan_route view.
   */
  private View view2131296376;

  private View view2131296378;

  private View view2131296638;

  public CanNotReturnPopup_ViewBinding(CanNotReturnPopup target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing or the view is not a TextView, so the layout must contain
    // every id looked up here with the expected type.
    target.mTvPinReturnTitle = Utils.findRequiredViewAsType(source, R.id.tv_pin_return_title, "field 'mTvPinReturnTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_plan_route, "method 'onViewClicked'");
    view2131296376 = view;
    // The debouncing listener filters rapid repeat taps, so one quick burst of presses reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refresh_location, "method 'onViewClicked'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CanNotReturnPopup target = this.target;
    // The target is cleared first, so a second unbind fails at once instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPinReturnTitle = null;

    // Detaching the listeners stops these views from calling back into a popup that has been
    // unbound.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
