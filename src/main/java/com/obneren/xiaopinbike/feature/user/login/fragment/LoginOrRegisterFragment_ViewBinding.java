/*
 * Butter Knife binding that links the fragment's annotated fields to views in the inflated layout
 * and later releases them. The constructor looks up every id in the source view and assigns the
 * matching fragment field. unbind nulls those same fields and drops the target, so it can run only
 * once per binding.
 */
package com.obneren.xiaopinbike.feature.user.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class LoginOrRegisterFragment_ViewBinding implements Unbinder {
  private LoginOrRegisterFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
   * expected class, so the layout must supply every listed id with a matching type.
   */
  public LoginOrRegisterFragment_ViewBinding(LoginOrRegisterFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mTvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    // The two underline views are bound as plain View with no cast, so any view type works for
    // them.
    target.mPasswordLine = Utils.findRequiredView(source, R.id.password_line, "field 'mPasswordLine'");
    target.mPhoneLine = Utils.findRequiredView(source, R.id.phone_line, "field 'mPhoneLine'");
    target.mBtLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'mBtLogin'", Button.class);
    target.mLlChargeProtocol = Utils.findRequiredViewAsType(source, R.id.ll_charge_protocol, "field 'mLlChargeProtocol'", LinearLayout.class);
    target.mCbChargeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_charge_protocol, "field 'mCbChargeProtocol'", CheckBox.class);
    target.mTvChargeProtocol = Utils.findRequiredViewAsType(source, R.id.tv_charge_protocol, "field 'mTvChargeProtocol'", TextView.class);
    target.mShowCheck = Utils.findRequiredViewAsType(source, R.id.show_check, "field 'mShowCheck'", CheckBox.class);
    target.mClearPwd = Utils.findRequiredViewAsType(source, R.id.clear_pwd, "field 'mClearPwd'", ImageView.class);
    target.mClearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'mClearPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginOrRegisterFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound fields are null, which the fragment's null checks on the
    // underline views and root view guard against.
    target.mRootView = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mTvForgetPwd = null;
    target.mPasswordLine = null;
    target.mPhoneLine = null;
    target.mBtLogin = null;
    target.mLlChargeProtocol = null;
    target.mCbChargeProtocol = null;
    target.mTvChargeProtocol = null;
    target.mShowCheck = null;
    target.mClearPwd = null;
    target.mClearPhone = null;
  }
}
