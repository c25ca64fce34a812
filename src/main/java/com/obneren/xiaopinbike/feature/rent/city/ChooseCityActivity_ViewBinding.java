/*
 * Binds ChooseCityActivity's title bar, location and hint text views, and recycler view by id.
 * Clicks on the locate view reach onClick through a debouncing listener. Only that one clickable
 * view is kept in a field, so that unbind can detach its listener; the activity wires the title
 * bar's back label itself.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  private View view7f090157;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, naming the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.get_loction, "method 'onClick'");
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // Clearing target before resetting the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvLocation = null;
    target.mTvHint = null;
    target.mRecyclerView = null;

    view7f090157.setOnClickListener(null);
    view7f090157 = null;
  }
}
