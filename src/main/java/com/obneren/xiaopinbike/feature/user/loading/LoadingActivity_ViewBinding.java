/*
 * Binds LoadingActivity's background image, GIF view and skip label, and sends clicks on the
 * background and the label to the activity's onClick. The constructor finds each required view
 * under the source root. unbind nulls the fields and removes both click listeners.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingActivity_ViewBinding implements Unbinder {

  private LoadingActivity target;
  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View mIvBgView;
  private View mTvJumpView;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'mIvBg' and method 'onClick'");
    target.mIvBg = Utils.castView(view, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    mIvBgView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start
    // navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The GIF view has no click handler, so only its field is bound.
    target.mGivAnim = Utils.findRequiredViewAsType(source, R.id.giv_anim, "field 'mGivAnim'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onClick'");
    target.mTvJump = Utils.castView(view, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    mTvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mGivAnim = null;
    target.mTvJump = null;

    mIvBgView.setOnClickListener(null);
    mIvBgView = null;
    mTvJumpView.setOnClickListener(null);
    mTvJumpView = null;
  }
}
