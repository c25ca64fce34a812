/*
 * Binds RegisterOneActivity's views by id and routes clicks on the back and send buttons to
 * onViewClicked through debouncing listeners. The two clickable views are kept in fields so unbind
 * can remove their listeners; unbind clears every bound field and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.register.registerone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class RegisterOneActivity_ViewBinding implements Unbinder {
  private RegisterOneActivity target;

  private View view7f0901a1;

  private View view7f09007e;

  public RegisterOneActivity_ViewBinding(RegisterOneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOneActivity_ViewBinding(final RegisterOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901a1 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the next frame, so a fast
    // double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send_verify_code, "field 'mBtSendVerifyCode' and method 'onViewClicked'");
    target.mBtSendVerifyCode = Utils.castView(view, R.id.bt_send_verify_code, "field 'mBtSendVerifyCode'", Button.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvChargeProtocol = Utils.findRequiredViewAsType(source, R.id.tv_charge_protocol, "field 'mTvChargeProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterOneActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvInfo = null;
    target.mEtPhone = null;
    target.mBtSendVerifyCode = null;
    target.mTvChargeProtocol = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // activity through them.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}
