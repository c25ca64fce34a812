/*
 * Links PrivacyNoticeNewPopup's protocol text view by ID and hooks the agree and close views to
 * its onViewClicked through debouncing listeners. unbind clears the field and both listeners, and
 * it throws if it is called twice.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PrivacyNoticeNewPopup_ViewBinding implements Unbinder {
  private PrivacyNoticeNewPopup target;

  private View tvAgreeView;

  private View tvCloseView;

  public PrivacyNoticeNewPopup_ViewBinding(final PrivacyNoticeNewPopup target, View source) {
    this.target = target;

    View view;
    target.mTvChargeProtocol = Utils.findRequiredViewAsType(source, R.id.tv_charge_protocol, "field 'mTvChargeProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    // The agree and close views are kept only so unbind can detach their listeners; neither is a
    // field on the popup.
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyNoticeNewPopup target = this.target;
    // target is nulled below, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChargeProtocol = null;

    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
