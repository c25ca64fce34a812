/*
 * ButterKnife binding that looks up the title bar, guide image and confirm button in the given
 * view tree. It routes clicks on the confirm button and on left_tv to onViewClicked. A missing or
 * wrongly typed required view makes the constructor throw. unbind clears the fields and listeners
 * and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class GuideReturnParkingActivity_ViewBinding implements Unbinder {
  private GuideReturnParkingActivity target;

  private View view2131297662;

  private View view2131296787;

  public GuideReturnParkingActivity_ViewBinding(GuideReturnParkingActivity target) {
    // Binds against the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuideReturnParkingActivity_ViewBinding(final GuideReturnParkingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvGuidePic = Utils.findRequiredViewAsType(source, R.id.iv_guide_pic, "field 'mIvGuidePic'", ImageView.class);
    // The confirm view serves as both a field and a click target, so it is found once and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131297662 = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv is only a click target, not a field of the activity.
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
    GuideReturnParkingActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvGuidePic = null;
    target.mTvSure = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous
    // listener classes.
    view2131297662.setOnClickListener(null);
    view2131297662 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
