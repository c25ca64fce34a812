/*
 * Connects FindBackPwdActivity's fields to views in its layout, routes clicks on three of them to
 * onViewClicked, and undoes all of this in unbind. The constructor looks up every view by id and
 * fails at once if one is missing or of the wrong type. It keeps the three clickable views so that
 * unbind can remove their listeners. unbind may run only once per binding.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class FindBackPwdActivity_ViewBinding implements Unbinder {
  private FindBackPwdActivity target;

  private View tvGetVerifyCodeView;

  private View tvFindBackPwdView;

  private View tvVsaView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set.
   */
  public FindBackPwdActivity_ViewBinding(FindBackPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindBackPwdActivity_ViewBinding(final FindBackPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent.
    // A layout change therefore fails here rather than leaving a null field to fail later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerify, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_getVerify, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    target.etSureSetPassword = Utils.findRequiredViewAsType(source, R.id.et_sure_set_password, "field 'etSureSetPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_back_pwd, "field 'tvFindBackPwd' and method 'onViewClicked'");
    target.tvFindBackPwd = Utils.castView(view, R.id.tv_find_back_pwd, "field 'tvFindBackPwd'", TextView.class);
    tvFindBackPwdView = view;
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
  public void unbind() {
    FindBackPwdActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.etSetPassword = null;
    target.etSureSetPassword = null;
    target.tvFindBackPwd = null;
    target.tvVsa = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // reach the activity.
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    tvFindBackPwdView.setOnClickListener(null);
    tvFindBackPwdView = null;
    tvVsaView.setOnClickListener(null);
    tvVsaView = null;
  }
}
