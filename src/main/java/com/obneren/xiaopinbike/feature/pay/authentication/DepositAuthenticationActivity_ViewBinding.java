/*
 * Wires the DepositAuthenticationActivity's clicks with ButterKnife. The constructor finds iv_back
 * and bt_refund_deposit under the given root and sends debounced clicks from both to
 * onViewClicked. It keeps both views so that unbind can detach their listeners later.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class DepositAuthenticationActivity_ViewBinding implements Unbinder {
  private DepositAuthenticationActivity target;

  private View view7f0901a1;

  private View view7f09007b;

  public DepositAuthenticationActivity_ViewBinding(DepositAuthenticationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepositAuthenticationActivity_ViewBinding(final DepositAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed id
    // fails at bind time and not at click time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refund_deposit, "method 'onViewClicked'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing quietly, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}
