/*
 * Binds SelfReturnActivity's views and click handlers to the inflated layout, and undoes that on
 * unbind. The constructor finds each required view by id and stores it in the activity's fields.
 * It also wires the confirm and back views to onViewClicked through debouncing listeners. unbind
 * clears those fields, removes both listeners and marks the binding as cleared.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class SelfReturnActivity_ViewBinding implements Unbinder {
  private SelfReturnActivity target;

  private View view2131297662;

  private View view2131296787;

  public SelfReturnActivity_ViewBinding(SelfReturnActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelfReturnActivity_ViewBinding(SelfReturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is missing or has another type, and
    // names the field in the message.
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mRgFaultReason = Utils.findRequiredViewAsType(source, R.id.rg_fault_reason, "field 'mRgFaultReason'", RadioGroup.class);
    target.mTvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'mTvDispatchAmount'", TextView.class);
    target.mWebDispatchDesc = Utils.findRequiredViewAsType(source, R.id.web_dispatch_desc, "field 'mWebDispatchDesc'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    // The view is kept so unbind can remove its listener.
    view2131297662 = view;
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
    SelfReturnActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeAndTime = null;
    target.mTvStartSite = null;
    target.mRgFaultReason = null;
    target.mTvDispatchAmount = null;
    target.mWebDispatchDesc = null;
    target.mTvSure = null;

    view2131297662.setOnClickListener(null);
    view2131297662 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
