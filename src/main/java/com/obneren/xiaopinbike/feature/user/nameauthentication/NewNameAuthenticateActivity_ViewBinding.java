/*
 * Connects the activity's view fields and click handling to the layout and clears them again. The
 * constructors look up each id under a root view, cast it to the field's type and hand six
 * clickable views to onViewClicked through debouncing listeners. Those six views are also kept
 * here, so that unbind can remove their listeners later. Unbinding works once only, since target
 * is cleared as it runs.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class NewNameAuthenticateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already gone.
   */
  private NewNameAuthenticateActivity target;

  /**
   * These six view fields exist only so that unbind can detach their click listeners.
   */
  private View ivPassportView;

  private View ivDeleteView;

  private View btIdCardAuthenticateView;

  private View btOtherAuthenticateView;

  private View ivBackView;

  private View ivHelpCenterView;

  public NewNameAuthenticateActivity_ViewBinding(NewNameAuthenticateActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole content
    // that has been set.
    this(target, target.getWindow().getDecorView());
  }

  public NewNameAuthenticateActivity_ViewBinding(final NewNameAuthenticateActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mRgCertificationType = Utils.findRequiredViewAsType(source, R.id.rg_certification_type, "field 'mRgCertificationType'", RadioGroup.class);
    target.mRbIdCardCertification = Utils.findRequiredViewAsType(source, R.id.rb_id_card_certification, "field 'mRbIdCardCertification'", RadioButton.class);
    target.mRbOtherCertification = Utils.findRequiredViewAsType(source, R.id.rb_other_certification, "field 'mRbOtherCertification'", RadioButton.class);
    target.mLlIdCardCertification = Utils.findRequiredViewAsType(source, R.id.ll_id_card_certification, "field 'mLlIdCardCertification'", LinearLayout.class);
    target.mLlOtherCertification = Utils.findRequiredViewAsType(source, R.id.ll_other_certification, "field 'mLlOtherCertification'", LinearLayout.class);
    target.mSpCertificateType = Utils.findRequiredViewAsType(source, R.id.sp_certificate_type, "field 'mSpCertificateType'", Spinner.class);
    // A clickable view is found once and then cast, so one reference serves the field, the stored
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.iv_passport, "field 'mIvPassport' and method 'onViewClicked'");
    target.mIvPassport = Utils.castView(view, R.id.iv_passport, "field 'mIvPassport'", ImageView.class);
    ivPassportView = view;
    // The debouncing listener filters rapid repeat taps before passing the view on to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhotoUpload = Utils.findRequiredViewAsType(source, R.id.tv_photo_upload, "field 'mTvPhotoUpload'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_id_card_authenticate, "field 'mBtIdCardAuthenticate' and method 'onViewClicked'");
    target.mBtIdCardAuthenticate = Utils.castView(view, R.id.bt_id_card_authenticate, "field 'mBtIdCardAuthenticate'", TextView.class);
    btIdCardAuthenticateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_other_authenticate, "field 'mBtOtherAuthenticate' and method 'onViewClicked'");
    target.mBtOtherAuthenticate = Utils.castView(view, R.id.bt_other_authenticate, "field 'mBtOtherAuthenticate'", TextView.class);
    btOtherAuthenticateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and help get a listener only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help_center, "method 'onViewClicked'");
    ivHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewNameAuthenticateActivity target = this.target;
    // A second call throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.mRgCertificationType = null;
    target.mRbIdCardCertification = null;
    target.mRbOtherCertification = null;
    target.mLlIdCardCertification = null;
    target.mLlOtherCertification = null;
    target.mSpCertificateType = null;
    target.mIvPassport = null;
    target.mIvDelete = null;
    target.mTvPhotoUpload = null;
    target.mEtName = null;
    target.mEtIdCard = null;
    target.mBtIdCardAuthenticate = null;
    target.mBtOtherAuthenticate = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    ivPassportView.setOnClickListener(null);
    ivPassportView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btIdCardAuthenticateView.setOnClickListener(null);
    btIdCardAuthenticateView = null;
    btOtherAuthenticateView.setOnClickListener(null);
    btOtherAuthenticateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHelpCenterView.setOnClickListener(null);
    ivHelpCenterView = null;
  }
}
