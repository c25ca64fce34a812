/*
 * Binds the activity's four view fields by resource id and routes clicks on the back icon and the
 * send button to the activity's onViewClicked. The constructor does the binding, and unbind clears
 * the fields and listeners, so the two must be paired for each activity instance.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ForgetPwdOneActivity_ViewBinding implements Unbinder {
  private ForgetPwdOneActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View ivBackView;

  private View btSendVerifyCodeView;

  /**
   * Uses the window's decor view as the root for finding all bound views.
   */
  public ForgetPwdOneActivity_ViewBinding(ForgetPwdOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdOneActivity_ViewBinding(final ForgetPwdOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that closely follows another, which limits repeated
    // sends from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send_verify_code, "field 'mBtSendVerifyCode' and method 'onViewClicked'");
    target.mBtSendVerifyCode = Utils.castView(view, R.id.bt_send_verify_code, "field 'mBtSendVerifyCode'", Button.class);
    btSendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdOneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvInfo = null;
    target.mEtPhone = null;
    target.mBtSendVerifyCode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSendVerifyCodeView.setOnClickListener(null);
    btSendVerifyCodeView = null;
  }
}
