/*
 * Connects RegisterTwoActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each required view by id in the source view and stores it in the activity's
 * field. It routes clicks on the back button and on the resend label to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the fields and click listeners, and it
 * may run only once per binding.
 */
package com.obneren.xiaopinbike.feature.user.register.registertwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  private RegisterTwoActivity target;

  private View view7f0901a1;

  private View view7f090532;

  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target) {
    // The single-argument form searches the whole window decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterTwoActivity_ViewBinding(final RegisterTwoActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    // Kept in view7f0901a1 so unbind can detach its listener; the quoted text names the field in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901a1 = view;
    // Debouncing ignores a rapid second tap, so a quick double tap calls onViewClicked once.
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
    RegisterTwoActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so later unbind calls hit the check above.
    this.target = null;

    target.mRootView = null;
    target.mIvBack = null;
    target.mTvInfo = null;
    target.mTvDescribe = null;
    target.mVerificationView = null;
    target.mTvRegainVerifyCode = null;

    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
  }
}
