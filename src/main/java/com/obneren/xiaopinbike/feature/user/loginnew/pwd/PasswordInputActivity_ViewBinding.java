/*
 * Connects PasswordInputActivity to its layout: it looks up the four views the activity keeps as
 * fields and routes the clicks of six views to onViewClicked. References to the views it wires are
 * held so unbind can detach the listeners and clear the activity's fields; unbind may run once
 * only.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PasswordInputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PasswordInputActivity target;

  private View ivClearPwdView;

  private View btSureView;

  private View leftTvView;

  private View tvForgetPwdView;

  private View tvVerifyLoginView;

  private View tvEloginView;

  /**
   * With no root given, lookups search the whole activity window through its decor view.
   */
  public PasswordInputActivity_ViewBinding(PasswordInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordInputActivity_ViewBinding(final PasswordInputActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // so layout changes fail here rather than later.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
    target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    ivClearPwdView = view;
    // Debouncing listener drops rapid repeat clicks, so a double tap on confirm does not start two
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbShowCheck = Utils.findRequiredViewAsType(source, R.id.cb_show_check, "field 'cbShowCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get a click handler but no activity field; the local reference is kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_login, "method 'onViewClicked'");
    tvVerifyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elogin, "method 'onViewClicked'");
    tvEloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordInputActivity target = this.target;
    // A second unbind fails loudly instead of clearing already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at destroyed views.
    target.etPwd = null;
    target.ivClearPwd = null;
    target.cbShowCheck = null;
    target.btSure = null;

    // Listeners are removed because each one holds the activity as its target.
    ivClearPwdView.setOnClickListener(null);
    ivClearPwdView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvVerifyLoginView.setOnClickListener(null);
    tvVerifyLoginView = null;
    tvEloginView.setOnClickListener(null);
    tvEloginView = null;
  }
}
