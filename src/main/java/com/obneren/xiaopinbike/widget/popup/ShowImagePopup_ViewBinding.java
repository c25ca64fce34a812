/*
 * Connects ShowImagePopup to its layout. The constructor finds the required image view, stores it
 * in the popup's field and sends its clicks through a debouncing listener to onViewClicked. unbind
 * undoes this once; a second call throws, because target is already null by then.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ShowImagePopup_ViewBinding implements Unbinder {
  private ShowImagePopup target;

  /**
   * Keeps the clicked view so that unbind can detach its listener later.
   */
  private View view2131296713;

  public ShowImagePopup_ViewBinding(final ShowImagePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_iamge, "field 'mIVIamge' and method 'onViewClicked'");
    target.mIVIamge = Utils.castView(view, R.id.iv_iamge, "field 'mIVIamge'", ImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowImagePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVIamge = null;

    view2131296713.setOnClickListener(null);
    view2131296713 = null;
  }
}
