/*
 * Looks up each annotated view of MyCardDetailActivity by id, assigns it to the matching field,
 * and sends clicks on bt_sure to onViewClicked. The one-argument constructor searches the activity
 * window's decor view. unbind nulls every field and removes the click listener, and it may be
 * called only once.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class MyCardDetailActivity_ViewBinding implements Unbinder {
  private MyCardDetailActivity target;

  /**
   * Holds the bt_sure view so that unbind can detach its listener.
   */
  private View view7f090080;

  public MyCardDetailActivity_ViewBinding(MyCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardDetailActivity_ViewBinding(final MyCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another view type;
    // the quoted field name appears in the error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'mTvCardDate'", TextView.class);
    target.mTvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'mTvCardTime'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvCardRange = Utils.findRequiredViewAsType(source, R.id.tv_card_range, "field 'mTvCardRange'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'mTvTag3'", TextView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    view7f090080 = view;
    // The debouncing listener ignores a click that arrives while another click in the same frame
    // is still being handled, so fast double taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardDetailActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a later unbind detect the repeat call.
    this.target = null;

    target.mTitleBar = null;
    target.mTvCardName = null;
    target.mTvCardDate = null;
    target.mTvCardTime = null;
    target.mTvCardNum = null;
    target.mTvCardRange = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvTag3 = null;
    target.mTvRule = null;
    target.mRlBg = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
