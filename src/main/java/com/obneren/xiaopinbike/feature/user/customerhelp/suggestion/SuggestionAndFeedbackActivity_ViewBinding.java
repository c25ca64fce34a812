/*
 * Butter Knife binding that connects five clickable views of the suggestion-and-feedback screen to
 * its single onViewClicked handler. The constructor looks up each view by id, keeps it in a field
 * and attaches a debouncing listener that forwards the clicked view. unbind later detaches every
 * listener and drops the references.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.suggestion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class SuggestionAndFeedbackActivity_ViewBinding implements Unbinder {
  private SuggestionAndFeedbackActivity target;

  private View view2131296787;

  private View view2131296702;

  private View view2131296740;

  private View view2131296715;

  private View view2131296739;

  /**
   * This form binds against the window's decor view, so the layout must already be set.
   */
  public SuggestionAndFeedbackActivity_ViewBinding(SuggestionAndFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionAndFeedbackActivity_ViewBinding(final SuggestionAndFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the string names the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view2131296787 = view;
    // Rapid repeated clicks are debounced before the view reaches onViewClicked, which tells the
    // five entries apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feedback, "method 'onViewClicked'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_parking_apply, "method 'onViewClicked'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inform, "method 'onViewClicked'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_others, "method 'onViewClicked'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast here, and clearing the target and each listener lets the activity
    // and its views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
  }
}
