/*
 * Butter Knife binding for the activity. It finds the five annotated views by id under a root view
 * and assigns them to the activity's fields, and unbind clears those fields again.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class MyCardListActivity_ViewBinding implements Unbinder {
  private MyCardListActivity target;

  public MyCardListActivity_ViewBinding(MyCardListActivity target) {
    // Uses the window's decor view as root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardListActivity_ViewBinding(MyCardListActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    // mLayoutNoCard is a plain View, so it is looked up without a type check.
    target.mLayoutNoCard = Utils.findRequiredView(source, R.id.layout_no_card, "field 'mLayoutNoCard'");
    target.mTvNoCard = Utils.findRequiredViewAsType(source, R.id.tv_no_card, "field 'mTvNoCard'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardListActivity target = this.target;
    // A second unbind throws; target is nulled first, so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mTvSubtitle = null;
    target.mLayoutNoCard = null;
    target.mTvNoCard = null;
  }
}
