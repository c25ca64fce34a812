/*
 * Binds SwitchLockPopup's GIF view. The constructor finds the required giv_anim view as a
 * GifImageView and stores it in the popup. unbind clears that field once and throws if called
 * again after the target has been released.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

import pl.droidsonroids.gif.GifImageView;

public class SwitchLockPopup_ViewBinding implements Unbinder {
  private SwitchLockPopup target;

  public SwitchLockPopup_ViewBinding(SwitchLockPopup target, View source) {
    this.target = target;

    target.mGivAnim = Utils.findRequiredViewAsType(source, R.id.giv_anim, "field 'mGivAnim'", GifImageView.class);
  }

  @Override
  public void unbind() {
    SwitchLockPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGivAnim = null;
  }
}
