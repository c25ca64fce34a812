/*
 * Connects OpenInvoiceActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, stores it in the matching field and attaches click
 * listeners to bt_sure and ll_choose_refund_type that forward to target.onClick. unbind reverses
 * this exactly once, nulling the fields and removing both listeners.
 */
package com.obneren.xiaopinbike.feature.user.invoice.open;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class OpenInvoiceActivity_ViewBinding implements Unbinder {
  private OpenInvoiceActivity target;

  private View view7f090080;

  private View view7f090232;

  public OpenInvoiceActivity_ViewBinding(OpenInvoiceActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OpenInvoiceActivity_ViewBinding(final OpenInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field it was meant for.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
    target.mTvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'mTvInvoiceMoney'", TextView.class);
    target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'", EditText.class);
    target.mEtInvoiceSh = Utils.findRequiredViewAsType(source, R.id.et_invoice_sh, "field 'mEtInvoiceSh'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mRgTitleType = Utils.findRequiredViewAsType(source, R.id.rg_title_type, "field 'mRgTitleType'", RadioGroup.class);
    // bt_sure is both a field and a click target, so it is found once, cast for the field and kept
    // in view7f090080 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onClick'");
    target.mBtSure = Utils.castView(view, R.id.bt_sure, "field 'mBtSure'", TextView.class);
    view7f090080 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlShuiHao = Utils.findRequiredViewAsType(source, R.id.ll_shuihao, "field 'mLlShuiHao'", LinearLayout.class);
    // ll_choose_refund_type only gets a click listener and has no field; the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_choose_refund_type, "method 'onClick'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenInvoiceActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvInvoiceNum = null;
    target.mTvInvoiceMoney = null;
    target.mEtInvoiceTitle = null;
    target.mEtInvoiceSh = null;
    target.mEtPhone = null;
    target.mEtEmail = null;
    target.mRgTitleType = null;
    target.mBtSure = null;
    target.mLlShuiHao = null;

    // Removing the listeners drops their references to the activity held by the views.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
  }
}
