/*
 * Connects CustomerSelectPopup to its views. The hint and label text views are found and cast into
 * the popup's fields. The two choice rows and the cancel text get click listeners that call
 * onViewClicked. unbind undoes this once, clearing both fields and every listener.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CustomerSelectPopup_ViewBinding implements Unbinder {
  private CustomerSelectPopup target;

  /**
   * Kept only so that unbind can clear the listener on ll_customer_online.
   */
  private View view2131296824;

  private View view2131296825;

  private View view2131297342;

  public CustomerSelectPopup_ViewBinding(CustomerSelectPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, and names the field in the
    // message.
    target.mTvHandleFaster = Utils.findRequiredViewAsType(source, R.id.tv_handle_faster, "field 'mTvHandleFaster'", TextView.class);
    target.mTvKefuOnline = Utils.findRequiredViewAsType(source, R.id.kefu_online, "field 'mTvKefuOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_online, "method 'onViewClicked'");
    view2131296824 = view;
    // Debouncing merges quick repeat taps on a row into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_phone, "method 'onViewClicked'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerSelectPopup target = this.target;
    // Guards against a second unbind, which would otherwise call methods on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHandleFaster = null;
    target.mTvKefuOnline = null;

    // The listeners are removed so the rows stop calling into the popup after unbinding.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
