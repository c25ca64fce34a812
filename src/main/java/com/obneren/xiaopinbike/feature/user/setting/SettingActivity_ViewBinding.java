/*
 * Connects SettingActivity's layout to its fields and click handler. The constructor looks up each
 * view by id under a root view, casts the ones that have fields, and gives every clickable view a
 * debouncing listener that forwards to onViewClicked. It keeps its own reference to each clickable
 * view so unbind can later detach those listeners. Every lookup is required, so a missing id or a
 * wrong view type throws during construction. unbind nulls every field and listener and may run
 * only once.
 */
package com.obneren.xiaopinbike.feature.user.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener, including views
   * the activity has no field for.
   */
  private View ivBackView;
  private View clearCacheView;
  private View rentProtocolView;
  private View privateProtocolView;
  private View minorsProtocolView;
  private View aboutUsView;
  private View versionCheckView;
  private View cancellationView;
  private View serverChangeView;
  private View logoutView;
  private View rechargeView;
  private View changePasswordView;
  private View changePhoneView;
  private View recordNumView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity content. The
   * activity's layout must already be set, or the required lookups below fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view as it is found and wired.
    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws on a mismatch.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    target.mTvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'mTvCacheNum'", TextView.class);
    target.mTvNowVersion = Utils.findRequiredViewAsType(source, R.id.tv_now_version, "field 'mTvNowVersion'", TextView.class);
    target.mTvServerVersion = Utils.findRequiredViewAsType(source, R.id.tv_server_version, "field 'mTvServerVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'mLlClearCache' and method 'onViewClicked'");
    target.mLlClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent_protocol, "field 'mLlRentProtocol' and method 'onViewClicked'");
    target.mLlRentProtocol = Utils.castView(view, R.id.ll_rent_protocol, "field 'mLlRentProtocol'", LinearLayout.class);
    rentProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_protocol, "field 'mLlPrivateProtocol' and method 'onViewClicked'");
    target.mLlPrivateProtocol = Utils.castView(view, R.id.ll_private_protocol, "field 'mLlPrivateProtocol'", LinearLayout.class);
    privateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minors_protocol, "field 'mLlMinorsProtocol' and method 'onViewClicked'");
    target.mLlMinorsProtocol = Utils.castView(view, R.id.ll_minors_protocol, "field 'mLlMinorsProtocol'", LinearLayout.class);
    minorsProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs' and method 'onViewClicked'");
    target.mLlAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_check, "field 'mLlVersionCheck' and method 'onViewClicked'");
    target.mLlVersionCheck = Utils.castView(view, R.id.ll_version_check, "field 'mLlVersionCheck'", LinearLayout.class);
    versionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancellation, "field 'mLlCancellation' and method 'onViewClicked'");
    target.mLlCancellation = Utils.castView(view, R.id.ll_cancellation, "field 'mLlCancellation'", LinearLayout.class);
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_server_change, "field 'mLlServerChange' and method 'onViewClicked'");
    target.mLlServerChange = Utils.castView(view, R.id.ll_server_change, "field 'mLlServerChange'", LinearLayout.class);
    serverChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_logout, "field 'mBtLogout' and method 'onViewClicked'");
    target.mBtLogout = Utils.castView(view, R.id.bt_logout, "field 'mBtLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the checkboxes are assigned here; SettingActivity attaches their change listeners
    // itself in initListener.
    target.mCBSwich = Utils.findRequiredViewAsType(source, R.id.cb_bluetooth_switch, "field 'mCBSwich'", CheckBox.class);
    target.mCBNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.cb_notification_switch, "field 'mCBNotificationSwitch'", CheckBox.class);
    // These four ids have no activity field, so only the view reference is kept, for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "method 'onViewClicked'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_num, "method 'onViewClicked'");
    recordNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means it no longer holds the views after unbind.
    target.mIvBack = null;
    target.mTvSetting = null;
    target.mTvCacheNum = null;
    target.mTvNowVersion = null;
    target.mTvServerVersion = null;
    target.mLlClearCache = null;
    target.mLlRentProtocol = null;
    target.mLlPrivateProtocol = null;
    target.mLlMinorsProtocol = null;
    target.mLlAboutUs = null;
    target.mLlVersionCheck = null;
    target.mLlCancellation = null;
    target.mLlServerChange = null;
    target.mBtLogout = null;
    target.mCBSwich = null;
    target.mCBNotificationSwitch = null;

    // Each listener is detached before its reference is dropped, so the views can no longer call
    // back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    rentProtocolView.setOnClickListener(null);
    rentProtocolView = null;
    privateProtocolView.setOnClickListener(null);
    privateProtocolView = null;
    minorsProtocolView.setOnClickListener(null);
    minorsProtocolView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    versionCheckView.setOnClickListener(null);
    versionCheckView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
    serverChangeView.setOnClickListener(null);
    serverChangeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    recordNumView.setOnClickListener(null);
    recordNumView = null;
  }
}
