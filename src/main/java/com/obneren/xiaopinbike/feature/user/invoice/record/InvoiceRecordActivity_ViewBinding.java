/*
 * Connects the activity's title bar, record list and refresh layout fields to views looked up by
 * id, and sets them back to null on unbind. Each lookup fails with an error naming the field if
 * the view is missing or has another type.
 */
package com.obneren.xiaopinbike.feature.user.invoice.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;

public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  private InvoiceRecordActivity target;

  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    // This form searches the window's decor view, so it only finds the views once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLoadLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    // unbind works once only; a second call throws because target was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
