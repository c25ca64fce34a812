/*
 * Binds CustomerHelpActivity's views for ButterKnife. The constructor finds the back icon, root
 * layout, info text, tab layout and view pager under the source view and stores them in the
 * activity. Back clicks are routed to onViewClicked through a debouncing listener. unbind nulls
 * those fields, detaches the back listener, and throws if it is called twice.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obneren.xiaopinbike.R;

public class CustomerHelpActivity_ViewBinding implements Unbinder {
  private CustomerHelpActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is cleared.
   */
  private View ivBackView;

  public CustomerHelpActivity_ViewBinding(CustomerHelpActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerHelpActivity_ViewBinding(final CustomerHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'myTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerHelpActivity target = this.target;
    // A null target marks the bindings as released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRootView = null;
    target.mTvInfo = null;
    target.myTab = null;
    target.mViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
