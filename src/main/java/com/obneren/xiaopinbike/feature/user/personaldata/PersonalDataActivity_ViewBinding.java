/*
 * Connects PersonalDataActivity's view fields and click handler to its layout. The constructor
 * finds each required view under the root, casts it to the field's type and stores it. The back
 * button, avatar row and authentication row also get a debouncing listener that forwards to
 * onViewClicked. unbind undoes this once: it clears the target's fields and removes the three
 * listeners, and a second call throws IllegalStateException.
 */
package com.obneren.xiaopinbike.feature.user.personaldata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View view7f0901a1;

  private View view7f09024b;

  private View view7f090222;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901a1 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'mIvHeadPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_pic, "field 'mLlHeadPic' and method 'onViewClicked'");
    target.mLlHeadPic = Utils.castView(view, R.id.ll_head_pic, "field 'mLlHeadPic'", LinearLayout.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mTvAuthenticateStatus = Utils.findRequiredViewAsType(source, R.id.tv_authenticate_status, "field 'mTvAuthenticateStatus'", TextView.class);
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'mIvRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_authenticate, "field 'mLlAuthenticate' and method 'onViewClicked'");
    target.mLlAuthenticate = Utils.castView(view, R.id.ll_authenticate, "field 'mLlAuthenticate'", LinearLayout.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvHeadPic = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLlHeadPic = null;
    target.mLlName = null;
    target.mLlPhone = null;
    target.mTvAuthenticateStatus = null;
    target.mIvRightArrow = null;
    target.mLlAuthenticate = null;

    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
