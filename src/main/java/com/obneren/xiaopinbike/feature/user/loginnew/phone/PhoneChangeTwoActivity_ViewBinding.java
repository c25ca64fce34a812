/*
 * Connects screen two's layout to its fields and its click handler. The constructor finds
 * tv_phone_number, verification_view, tv_resend and bt_sure by id and fails if any is missing or
 * has the wrong type. It routes clicks on tv_resend, bt_sure and left_tv to onViewClicked. unbind
 * clears the fields and listeners and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;

public class PhoneChangeTwoActivity_ViewBinding implements Unbinder {
  private PhoneChangeTwoActivity target;

  private View tvResendView;

  private View btSureView;

  private View leftTvView;

  public PhoneChangeTwoActivity_ViewBinding(PhoneChangeTwoActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneChangeTwoActivity_ViewBinding(final PhoneChangeTwoActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.mVerificationView = Utils.findRequiredViewAsType(source, R.id.verification_view, "field 'mVerificationView'", CustomVerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    // The debouncing listener drops a click that comes too soon after the last one. onViewClicked
    // also has its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv is only a click target, so no field is set for it. The view is kept only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneChangeTwoActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.mVerificationView = null;
    target.tvResend = null;
    target.btSure = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
