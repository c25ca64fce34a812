/*
 * Binds the advert ImageView of a HomeAdvertAdapter.ViewHolder and releases it again. The
 * constructor finds item_iv_advert in the source view, and unbind sets the holder's field back to
 * null.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class HomeAdvertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdvertAdapter.ViewHolder target;

  @UiThread
  public HomeAdvertAdapter$ViewHolder_ViewBinding(HomeAdvertAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAdvert = Utils.findRequiredViewAsType(source, R.id.item_iv_advert, "field 'mIvAdvert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdvertAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAdvert = null;
  }
}
