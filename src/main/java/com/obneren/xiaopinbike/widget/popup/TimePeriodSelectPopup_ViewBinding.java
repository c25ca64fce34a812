/*
 * Connects TimePeriodSelectPopup to its layout. The constructor stores the required RelativeLayout
 * and RadioGroup in the popup's fields and routes clicks on the close icon through a debouncing
 * listener to onViewClicked. unbind clears both fields and the click listener exactly once, and
 * throws if it is called after the target has already been released.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class TimePeriodSelectPopup_ViewBinding implements Unbinder {
  private TimePeriodSelectPopup target;

  /**
   * Holds the close icon so that unbind can remove its click listener.
   */
  private View view2131296686;

  public TimePeriodSelectPopup_ViewBinding(final TimePeriodSelectPopup target, View source) {
    this.target = target;

    View view;
    target.mRlPop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'mRlPop'", RelativeLayout.class);
    target.mRgTimeSelect = Utils.findRequiredViewAsType(source, R.id.rg_time_select, "field 'mRgTimeSelect'", RadioGroup.class);
    // The close icon has no field in the popup, so it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimePeriodSelectPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlPop = null;
    target.mRgTimeSelect = null;

    // Detaching the listener stops the anonymous class from keeping the popup reachable through
    // the view.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
