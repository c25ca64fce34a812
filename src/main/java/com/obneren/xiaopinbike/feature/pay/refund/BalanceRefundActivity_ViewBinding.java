/*
 * Binds the refund form's title bar, text views, edit texts and submit button into
 * BalanceRefundActivity fields. Taps on the submit button and on the reason row go to the
 * activity's single onClick, which switches on the view id. Every lookup is required, so
 * construction fails if the layout lacks any of these ids. unbind nulls the fields, removes both
 * listeners and throws on a second call.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class BalanceRefundActivity_ViewBinding implements Unbinder {
  private BalanceRefundActivity target;

  /**
   * Stored apart from target.mBtSure, so the listener can still be removed after that field is
   * cleared.
   */
  private View btSureView;

  /**
   * The reason row has no activity field; this reference exists only for unbind.
   */
  private View llChooseRefundTypeView;

  public BalanceRefundActivity_ViewBinding(BalanceRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceRefundActivity_ViewBinding(final BalanceRefundActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvChooseRefundType = Utils.findRequiredViewAsType(source, R.id.tv_choose_refund_type, "field 'mTvChooseRefundType'", TextView.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mEtRefundNum = Utils.findRequiredViewAsType(source, R.id.et_refund_num, "field 'mEtRefundNum'", EditText.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onClick'");
    target.mBtSure = Utils.castView(view, R.id.bt_sure, "field 'mBtSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets onClick tell the two bound views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_refund_type, "method 'onClick'");
    llChooseRefundTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceRefundActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvChooseRefundType = null;
    target.mTvIndicator = null;
    target.mEtRefundNum = null;
    target.mEtDescribe = null;
    target.mBtSure = null;

    // Listeners are removed through the references kept here, since the activity fields are
    // already null.
    btSureView.setOnClickListener(null);
    btSureView = null;
    llChooseRefundTypeView.setOnClickListener(null);
    llChooseRefundTypeView = null;
  }
}
