/*
 * Connects PinBikePhotoReturnNewPopup to its layout. It fills the two bound fields and gives the
 * return, route, relocate and close views a listener that forwards to onViewClicked. Each
 * clickable view is also kept in a field so unbind can remove its listener and clear the popup's
 * fields.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PinBikePhotoReturnNewPopup_ViewBinding implements Unbinder {
  private PinBikePhotoReturnNewPopup target;

  /**
   * One field per clickable view, in this order: return button, route button, relocate button and
   * close icon.
   */
  private View view2131296375;

  private View view2131296376;

  private View view2131296378;

  private View view2131296638;

  public PinBikePhotoReturnNewPopup_ViewBinding(final PinBikePhotoReturnNewPopup target,
      View source) {
    this.target = target;

    View view;
    // This lookup serves both the bt_photo_return field, once castView has checked it is a Button,
    // and its click listener.
    view = Utils.findRequiredView(source, R.id.bt_photo_return, "field 'bt_photo_return' and method 'onViewClicked'");
    target.bt_photo_return = Utils.castView(view, R.id.bt_photo_return, "field 'bt_photo_return'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound as a field only; no clicks are routed from it.
    target.mTvPinReturnTitle = Utils.findRequiredViewAsType(source, R.id.tv_pin_return_title, "field 'mTvPinReturnTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_plan_route, "method 'onViewClicked'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refresh_location, "method 'onViewClicked'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every required lookup throws if its id is missing, so the layout must contain all four
    // clickable views.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinBikePhotoReturnNewPopup target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_photo_return = null;
    target.mTvPinReturnTitle = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
