/*
 * Binds the activity's title bar, "none" checkbox and card list to the views with matching ids
 * through ButterKnife, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class CyclingCardChooseActivity_ViewBinding implements Unbinder {
  private CyclingCardChooseActivity target;

  public CyclingCardChooseActivity_ViewBinding(CyclingCardChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or the view has another type, and the
   * quoted field name goes into that error message.
   */
  public CyclingCardChooseActivity_ViewBinding(CyclingCardChooseActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_unchoose, "field 'mCheckBox'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Can run only once: target is nulled first, so a second call throws IllegalStateException
   * instead of clearing twice. Nulling the fields drops the activity's view references.
   */
  @Override
  public void unbind() {
    CyclingCardChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCheckBox = null;
    target.mRecyclerView = null;
  }
}
