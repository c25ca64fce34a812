/*
 * ButterKnife binding that fills the activity's seven view fields from the given tree and routes
 * clicks on submit and left_tv to onViewClicked. Every lookup is required, so a missing or wrongly
 * typed view makes the constructor throw. unbind nulls the target first, then the fields, then
 * detaches both listeners; a second call throws.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class LostFoundActivity_ViewBinding implements Unbinder {
  private LostFoundActivity target;

  private View view2131297658;

  private View view2131296787;

  public LostFoundActivity_ViewBinding(LostFoundActivity target) {
    // Uses the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LostFoundActivity_ViewBinding(final LostFoundActivity target, View source) {
    this.target = target;

    View view;
    target.mRgLostProperty = Utils.findRequiredViewAsType(source, R.id.rg_lost_property, "field 'mRgLostProperty'", RadioGroup.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mRgOrderVerify = Utils.findRequiredViewAsType(source, R.id.rg_order_verify, "field 'mRgOrderVerify'", RadioGroup.class);
    // The submit view is found once, cast for the field and kept in view2131297658 so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131297658 = view;
    // Repeat clicks are filtered here before onViewClicked, which also applies its own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LostFoundActivity target = this.target;
    // target is cleared right after this check, which makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgLostProperty = null;
    target.mEtDesc = null;
    target.mLlOrder = null;
    target.mTvOrderTime = null;
    target.mTvEndSite = null;
    target.mRgOrderVerify = null;
    target.mTvSubmit = null;

    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
