/*
 * Fills RefundTypeActivity's title bar and list view fields from a view tree, and clears them
 * again on unbind.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundtype;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  private RefundTypeActivity target;

  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RefundTypeActivity_ViewBinding(RefundTypeActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of the wrong type throws, naming the field in the
    // message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    RefundTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mListView = null;
  }
}
