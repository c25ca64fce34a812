/*
 * Wires the four clickable views of ArtificialAppealActivity to its onViewClicked through
 * ButterKnife's debouncing listeners; none of these views is stored as a field on the activity.
 * unbind clears each listener and may be called only once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ArtificialAppealActivity_ViewBinding implements Unbinder {
  private ArtificialAppealActivity target;

  /**
   * Kept only so unbind can clear its listener.
   */
  private View viewLeftTv;

  private View viewClFeeQuestion;

  private View viewClDispatchQuestion;

  private View viewClOtherQuestion;

  public ArtificialAppealActivity_ViewBinding(ArtificialAppealActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArtificialAppealActivity_ViewBinding(final ArtificialAppealActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_fee_question, "method 'onViewClicked'");
    viewClFeeQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dispatch_question, "method 'onViewClicked'");
    viewClDispatchQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_other_question, "method 'onViewClicked'");
    viewClOtherQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArtificialAppealActivity target = this.target;
    // A second call throws rather than running again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing each listener drops its reference to the activity.
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
    viewClFeeQuestion.setOnClickListener(null);
    viewClFeeQuestion = null;
    viewClDispatchQuestion.setOnClickListener(null);
    viewClDispatchQuestion = null;
    viewClOtherQuestion.setOnClickListener(null);
    viewClOtherQuestion = null;
  }
}
