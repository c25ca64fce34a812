/*
 * Fills the two TextView fields of a CityChooseAdapter.ViewHolder from the row view, and nulls
 * them again on unbind. Once unbind has run, this binding object cannot be used again.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CityChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityChooseAdapter.ViewHolder target;

  public CityChooseAdapter$ViewHolder_ViewBinding(CityChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookup: ButterKnife fails at bind time if the layout lacks this id or the view is
    // not a TextView.
    target.mTvInitial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'mTvInitial'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CityChooseAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInitial = null;
    target.mTvName = null;
  }
}
