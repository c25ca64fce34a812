/*
 * Binds RegisterActivity's view fields to views in its layout and routes clicks. The constructor
 * looks up each view by id under the source view and fails if one is missing or of the wrong type.
 * For tv_getVerify, tv_register and tv_vsa it also installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. It keeps those three views so that unbind() can later remove
 * their listeners and clear every bound field.
 */
package com.obneren.xiaopinbike.feature.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvGetVerifyCodeView;

  private View tvRegisterView;

  private View tvVsaView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the search root, so every bound id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // findRequiredView followed by castView is used here because the raw View is also needed to
    // attach the click listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_getVerify, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_getVerify, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    target.etSureSetPassword = Utils.findRequiredViewAsType(source, R.id.et_sure_set_password, "field 'etSureSetPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vsa, "field 'tvVsa' and method 'onViewClicked'");
    target.tvVsa = Utils.castView(view, R.id.tv_vsa, "field 'tvVsa'", TextView.class);
    tvVsaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.etSetPassword = null;
    target.etSureSetPassword = null;
    target.tvRegister = null;
    target.tvVsa = null;

    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvVsaView.setOnClickListener(null);
    tvVsaView = null;
  }
}
