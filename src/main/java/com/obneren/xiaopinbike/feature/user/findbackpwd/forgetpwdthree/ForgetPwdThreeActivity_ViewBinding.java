/*
 * Binds ForgetPwdThreeActivity's views by ID and routes clicks on the back icon and the submit
 * button to its single onViewClicked handler, which switches on the view ID. The constructor looks
 * up each required view, casts it to the field's type and sets the field. unbind reverses this
 * once, clearing the fields and the two click listeners. The two clickable views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ForgetPwdThreeActivity_ViewBinding implements Unbinder {
  private ForgetPwdThreeActivity target;

  private View ivBackView;

  private View btRegisterLoginView;

  /**
   * Searches from the window's decor view, so the layout must already be set when binding runs.
   */
  public ForgetPwdThreeActivity_ViewBinding(ForgetPwdThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdThreeActivity_ViewBinding(final ForgetPwdThreeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails rather than returning null when the ID is absent, and the
    // description text is what that failure reports.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debouncing ignores clicks arriving in quick succession, so one tap yields one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register_login, "field 'mBtRegisterLogin' and method 'onViewClicked'");
    target.mBtRegisterLogin = Utils.castView(view, R.id.bt_register_login, "field 'mBtRegisterLogin'", Button.class);
    btRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdThreeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvInfo = null;
    target.mEtPassword = null;
    target.mBtRegisterLogin = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btRegisterLoginView.setOnClickListener(null);
    btRegisterLoginView = null;
  }
}
