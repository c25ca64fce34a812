/*
 * ButterKnife binding for PhoneInputActivity. It finds the five bound views by id, stores them on
 * the activity, and attaches debounced click listeners to four views, each forwarding to
 * onViewClicked. Required lookups throw if an id is missing from the layout. unbind clears the
 * fields and listeners; a second call throws IllegalStateException.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PhoneInputActivity_ViewBinding implements Unbinder {
  private PhoneInputActivity target;

  /**
   * Click sources are kept here so unbind can remove their listeners; left_tv and tv_elogin have
   * no field on the activity.
   */
  private View ivClearPhoneView;

  private View btNextView;

  private View leftTvView;

  private View tvELoginView;

  public PhoneInputActivity_ViewBinding(PhoneInputActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneInputActivity_ViewBinding(final PhoneInputActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The description string appears in the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbChargeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_charge_protocol, "field 'cbChargeProtocol'", CheckBox.class);
    target.tvChargeProtocol = Utils.findRequiredViewAsType(source, R.id.tv_charge_protocol, "field 'tvChargeProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elogin, "method 'onViewClicked'");
    tvELoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneInputActivity target = this.target;
    // target is nulled before anything else is cleared, so a repeated unbind fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivClearPhone = null;
    target.cbChargeProtocol = null;
    target.tvChargeProtocol = null;
    target.btNext = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    tvELoginView.setOnClickListener(null);
    tvELoginView = null;
  }
}
