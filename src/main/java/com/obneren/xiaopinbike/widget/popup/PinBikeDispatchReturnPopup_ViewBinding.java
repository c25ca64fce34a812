/*
 * Connects PinBikeDispatchReturnPopup to its inflated layout. It finds the content text view and
 * both buttons in source, and routes each button's clicks to onViewClicked. unbind undoes all of
 * this and leaves the popup's field null.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PinBikeDispatchReturnPopup_ViewBinding implements Unbinder {
  private PinBikeDispatchReturnPopup target;

  /**
   * Kept so unbind can detach the confirm button's listener; view2131296360 does the same for the
   * cancel button.
   */
  private View view2131296384;

  private View view2131296360;

  public PinBikeDispatchReturnPopup_ViewBinding(final PinBikeDispatchReturnPopup target,
      View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_pin_return_info, "field 'mTvContent'", TextView.class);
    // findRequiredView throws when the layout lacks this id, so a layout change fails here rather
    // than as a later null.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_canle, "method 'onViewClicked'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinBikeDispatchReturnPopup target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
