/*
 * Links PrivacyNoticePopup's close text and WebView by ID, and sends taps on the close and agree
 * views to its onViewClicked through debouncing listeners. unbind nulls both fields and detaches
 * both listeners, and it throws on a second call.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PrivacyNoticePopup_ViewBinding implements Unbinder {
  private PrivacyNoticePopup target;

  private View tvCloseView;

  private View tvAgreeView;

  public PrivacyNoticePopup_ViewBinding(final PrivacyNoticePopup target, View source) {
    this.target = target;

    View view;
    // tv_close is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyNoticePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClose = null;
    target.mWebView = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
