/*
 * ButterKnife binding for PasswordChangeActivity: it finds each required view in the layout,
 * assigns it to the activity's fields, and connects four click targets to onViewClicked through
 * debouncing listeners. unbind undoes all of this once.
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

public class PasswordChangeActivity_ViewBinding implements Unbinder {
  private PasswordChangeActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners; left_tv has no field on
   * the activity, so viewLeft is its only reference.
   */
  private View viewClearOld;

  private View viewClearNew;

  private View viewSure;

  private View viewLeft;

  public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordChangeActivity_ViewBinding(final PasswordChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // appears in that error.
    target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'etPwdOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd_old, "field 'ivClearPwdOld' and method 'onViewClicked'");
    target.ivClearPwdOld = Utils.castView(view, R.id.iv_clear_pwd_old, "field 'ivClearPwdOld'", ImageView.class);
    viewClearOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbShowCheckOld = Utils.findRequiredViewAsType(source, R.id.cb_show_check_old, "field 'cbShowCheckOld'", CheckBox.class);
    target.etPwdNew = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'etPwdNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd_new, "field 'ivClearPwdNew' and method 'onViewClicked'");
    target.ivClearPwdNew = Utils.castView(view, R.id.iv_clear_pwd_new, "field 'ivClearPwdNew'", ImageView.class);
    viewClearNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbShowCheckNew = Utils.findRequiredViewAsType(source, R.id.cb_show_check_new, "field 'cbShowCheckNew'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv is bound for its click only, with no activity field assigned.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordChangeActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwdOld = null;
    target.ivClearPwdOld = null;
    target.cbShowCheckOld = null;
    target.etPwdNew = null;
    target.ivClearPwdNew = null;
    target.cbShowCheckNew = null;
    target.btSure = null;

    // Removing the listeners drops their references to the activity held by the views.
    viewClearOld.setOnClickListener(null);
    viewClearOld = null;
    viewClearNew.setOnClickListener(null);
    viewClearNew = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
