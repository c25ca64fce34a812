/*
 * Binds the activity's five display views by id and routes clicks on left_tv, tv_other_order and
 * tv_next to onViewClicked through DebouncingOnClickListener. The three clickable views are kept
 * in fields so that unbind can remove their listeners, and unbind also nulls the activity's view
 * fields.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class AppealOrderSelectActivity_ViewBinding implements Unbinder {
  private AppealOrderSelectActivity target;

  private View view2131296787;

  private View view2131297521;

  private View view2131297500;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this runs.
   */
  public AppealOrderSelectActivity_ViewBinding(AppealOrderSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealOrderSelectActivity_ViewBinding(final AppealOrderSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so layout edits must keep these ids.
    target.mLlMopedOrder = Utils.findRequiredViewAsType(source, R.id.ll_moped_order, "field 'mLlMopedOrder'", LinearLayout.class);
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
    // Each clickable view is stored before it gets its listener, so that unbind can later detach
    // it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_order, "method 'onViewClicked'");
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppealOrderSelectActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMopedOrder = null;
    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;

    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
  }
}
