/*
 * Binds ForgetPwdTwoActivity's annotated view fields and click handler to the inflated layout, and
 * undoes this in unbind. The constructor looks up each required view under source, which fails if
 * an id is missing or has the wrong type. It keeps the back arrow and resend label so unbind can
 * clear their listeners. Both of those views send clicks to onViewClicked through a debouncing
 * listener, which drops rapid repeat taps.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;

public class ForgetPwdTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ForgetPwdTwoActivity target;

  /**
   * Kept only so unbind can detach this click listener.
   */
  private View view7f0901a1;

  private View view7f090532;

  public ForgetPwdTwoActivity_ViewBinding(ForgetPwdTwoActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdTwoActivity_ViewBinding(final ForgetPwdTwoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is not of the given class, instead of
    // leaving the field null.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mVerificationView = Utils.findRequiredViewAsType(source, R.id.verification_view, "field 'mVerificationView'", CustomVerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_regain_verify_code, "field 'mTvRegainVerifyCode' and method 'onViewClicked'");
    target.mTvRegainVerifyCode = Utils.castView(view, R.id.tv_regain_verify_code, "field 'mTvRegainVerifyCode'", TextView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdTwoActivity target = this.target;
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mIvBack = null;
    target.mTvInfo = null;
    target.mTvDescribe = null;
    target.mVerificationView = null;
    target.mTvRegainVerifyCode = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
  }
}
