/*
 * Connects the three TextViews of a score-record row to a ScoreRecordAdapter.ViewHolder and later
 * detaches them. The constructor looks up each view by id in the row and stores it in the holder's
 * fields. unbind clears those fields and may run only once.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ScoreRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreRecordAdapter.ViewHolder target;

  public ScoreRecordAdapter$ViewHolder_ViewBinding(ScoreRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row or if the view found is not a TextView.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvTime = null;
    target.mTvNum = null;
  }
}
