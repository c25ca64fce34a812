/*
 * Connects ChangePhoneErrorActivity to its layout. It looks up the three TextViews and the left_tv
 * view, and routes clicks on left_tv to onViewClicked through a debouncing listener. unbind undoes
 * all of this once, clearing the activity's view fields and the listener so the views no longer
 * reach the activity.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ChangePhoneErrorActivity_ViewBinding implements Unbinder {
  private ChangePhoneErrorActivity target;

  private View view7f090213;

  public ChangePhoneErrorActivity_ViewBinding(ChangePhoneErrorActivity target) {
    // When only the activity is given, the window's decor view is the root that every lookup
    // searches.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneErrorActivity_ViewBinding(final ChangePhoneErrorActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'mTvCurrentPhone'", TextView.class);
    target.mTvUpdatePhone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'mTvUpdatePhone'", TextView.class);
    target.mTvErrorData = Utils.findRequiredViewAsType(source, R.id.tv_error_data, "field 'mTvErrorData'", TextView.class);
    // The clicked view is kept in view7f090213 so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneErrorActivity target = this.target;
    // A second unbind call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrentPhone = null;
    target.mTvUpdatePhone = null;
    target.mTvErrorData = null;

    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
