/*
 * Routes clicks from the confirm and photo-return buttons of PinBikePhotoReturnPopup to
 * onViewClicked; unbind removes both listeners.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PinBikePhotoReturnPopup_ViewBinding implements Unbinder {
  private PinBikePhotoReturnPopup target;

  /**
   * Kept only so unbind can detach the confirm button's listener; view2131296375 does the same for
   * the photo-return button.
   */
  private View view2131296384;

  private View view2131296375;

  public PinBikePhotoReturnPopup_ViewBinding(final PinBikePhotoReturnPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the same holds for the photo-return lookup below.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_photo_return, "method 'onViewClicked'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinBikePhotoReturnPopup target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
