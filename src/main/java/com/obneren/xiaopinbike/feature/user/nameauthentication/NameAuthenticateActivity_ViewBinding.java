/*
 * ButterKnife binding that, when constructed, finds each bound view by id inside the source view,
 * casts it to the field's type and assigns it to the activity. It also attaches click listeners to
 * three views that forward to onViewClicked. Every lookup is required, so a missing id or wrong
 * view type throws while binding. unbind() clears the fields and listeners and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class NameAuthenticateActivity_ViewBinding implements Unbinder {
  private NameAuthenticateActivity target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view7f0901e5;

  private View view7f09006f;

  private View view7f0901a1;

  public NameAuthenticateActivity_ViewBinding(NameAuthenticateActivity target) {
    // Binds against the window's decor view, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public NameAuthenticateActivity_ViewBinding(final NameAuthenticateActivity target, View source) {
    this.target = target;

    View view;
    target.mRgCertificationType = Utils.findRequiredViewAsType(source, R.id.rg_certification_type, "field 'mRgCertificationType'", RadioGroup.class);
    target.mLlIdCardCertification = Utils.findRequiredViewAsType(source, R.id.ll_id_card_certification, "field 'mLlIdCardCertification'", LinearLayout.class);
    target.mLlPassportCertification = Utils.findRequiredViewAsType(source, R.id.ll_passport_certification, "field 'mLlPassportCertification'", LinearLayout.class);
    // The passport image is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_passport, "field 'mIvPassport' and method 'onViewClicked'");
    target.mIvPassport = Utils.castView(view, R.id.iv_passport, "field 'mIvPassport'", ImageView.class);
    view7f0901e5 = view;
    // Debounced listener, so a burst of rapid taps does not run onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_goto_authenticate, "field 'mBtGotoAuthenticate' and method 'onViewClicked'");
    target.mBtGotoAuthenticate = Utils.castView(view, R.id.bt_goto_authenticate, "field 'mBtGotoAuthenticate'", TextView.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAuthenticationProgress = Utils.findRequiredViewAsType(source, R.id.authentication_progress, "field 'mAuthenticationProgress'", ImageView.class);
    target.mAuthenticationText = Utils.findRequiredViewAsType(source, R.id.authentication_text, "field 'mAuthenticationText'", TextView.class);
    // The back button has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NameAuthenticateActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgCertificationType = null;
    target.mLlIdCardCertification = null;
    target.mLlPassportCertification = null;
    target.mIvPassport = null;
    target.mEtName = null;
    target.mEtIdCard = null;
    target.mBtGotoAuthenticate = null;
    target.mAuthenticationProgress = null;
    target.mAuthenticationText = null;

    // Removes the listeners so the views no longer reference the activity.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
