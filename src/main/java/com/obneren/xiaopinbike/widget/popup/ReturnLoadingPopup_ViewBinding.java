/*
 * Fills ReturnLoadingPopup's title, hint and two image fields from its layout by ID, with no click
 * bindings. unbind nulls all four fields and throws on a second call.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ReturnLoadingPopup_ViewBinding implements Unbinder {
  private ReturnLoadingPopup target;

  public ReturnLoadingPopup_ViewBinding(ReturnLoadingPopup target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLoadingHint = Utils.findRequiredViewAsType(source, R.id.tv_loading_hint, "field 'mTvLoadingHint'", TextView.class);
    target.mIvLoading1 = Utils.findRequiredViewAsType(source, R.id.iv_loading1, "field 'mIvLoading1'", ImageView.class);
    target.mIvLoading2 = Utils.findRequiredViewAsType(source, R.id.iv_loading2, "field 'mIvLoading2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReturnLoadingPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvLoadingHint = null;
    target.mIvLoading1 = null;
    target.mIvLoading2 = null;
  }
}
