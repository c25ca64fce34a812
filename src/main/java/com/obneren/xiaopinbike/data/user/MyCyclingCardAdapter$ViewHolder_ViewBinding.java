/*
 * Looks up the nine views of a cycling card row, eight text views and one check box, by resource
 * id and assigns them to the MyCyclingCardAdapter.ViewHolder fields; unbind sets every field back
 * to null.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class MyCyclingCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind so that a repeated unbind can be detected.
   */
  private MyCyclingCardAdapter.ViewHolder target;

  @UiThread
  public MyCyclingCardAdapter$ViewHolder_ViewBinding(MyCyclingCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // the wrong type.
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'mTvCardDate'", TextView.class);
    target.mTvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'mTvCardTime'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvCardRange = Utils.findRequiredViewAsType(source, R.id.tv_card_range, "field 'mTvCardRange'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'mTvTag3'", TextView.class);
    // This lookup is typed CheckBox, unlike the eight before it, so the view at cb_unchoose must
    // be a CheckBox.
    target.mCbIUnchoose = Utils.findRequiredViewAsType(source, R.id.cb_unchoose, "field 'mCbIUnchoose'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MyCyclingCardAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardName = null;
    target.mTvCardDate = null;
    target.mTvCardTime = null;
    target.mTvCardNum = null;
    target.mTvCardRange = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvTag3 = null;
    target.mCbIUnchoose = null;
  }
}
