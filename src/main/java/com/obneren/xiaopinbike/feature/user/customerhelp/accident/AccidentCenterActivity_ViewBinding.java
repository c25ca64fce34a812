/*
 * Binds AccidentCenterActivity's views and click handlers, and later releases them. The
 * constructor looks up each required view under the source root and assigns the four fields. It
 * routes clicks on tv_next and left_tv to onViewClicked through debouncing listeners. The two
 * clicked views are kept in fields so unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class AccidentCenterActivity_ViewBinding implements Unbinder {
  private AccidentCenterActivity target;

  private View view2131297500;

  private View view2131296787;

  public AccidentCenterActivity_ViewBinding(AccidentCenterActivity target) {
    // Uses the activity's decor view as the search root, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccidentCenterActivity_ViewBinding(final AccidentCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mLlIdentitySelect = Utils.findRequiredViewAsType(source, R.id.ll_identity_select, "field 'mLlIdentitySelect'", LinearLayout.class);
    target.mRgIdentity = Utils.findRequiredViewAsType(source, R.id.rg_identity, "field 'mRgIdentity'", RadioGroup.class);
    target.mLlOrderSelect = Utils.findRequiredViewAsType(source, R.id.ll_order_select, "field 'mLlOrderSelect'", LinearLayout.class);
    // tv_next is both a field and a click target, so it is looked up once, cast for the field and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentCenterActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlIdentitySelect = null;
    target.mRgIdentity = null;
    target.mLlOrderSelect = null;
    target.mTvNext = null;

    // Removing the listeners means these views no longer hold a path back to the activity.
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
