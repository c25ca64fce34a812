/*
 * Connects QuestionDisposeRecord2Activity's annotated fields to views found under a root view, and
 * wires the title's left button to onViewClicked. unbind reverses the work: it clears every field,
 * detaches the listener and drops the activity reference, and it can run only once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class QuestionDisposeRecord2Activity_ViewBinding implements Unbinder {
  private QuestionDisposeRecord2Activity target;

  private View viewLeftTv;

  public QuestionDisposeRecord2Activity_ViewBinding(QuestionDisposeRecord2Activity target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDisposeRecord2Activity_ViewBinding(final QuestionDisposeRecord2Activity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the description
    // string names the field in the error.
    target.mTvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'mTvQuestionType'", TextView.class);
    target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'mTvSubmitTime'", TextView.class);
    target.mTvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_type_desc, "field 'mTvTypeDesc'", TextView.class);
    target.mLlMopedOrder = Utils.findRequiredViewAsType(source, R.id.ll_moped_order, "field 'mLlMopedOrder'", LinearLayout.class);
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.item_tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.item_tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.item_tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mTvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_desc, "field 'mTvQuestionDesc'", TextView.class);
    target.mLlPlatformReply = Utils.findRequiredViewAsType(source, R.id.ll_platform_reply, "field 'mLlPlatformReply'", LinearLayout.class);
    target.mTvPlatformReply = Utils.findRequiredViewAsType(source, R.id.tv_platform_reply, "field 'mTvPlatformReply'", TextView.class);
    // The button is kept in a field so that unbind can later remove its listener.
    viewLeftTv = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls finish once.
    viewLeftTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionDisposeRecord2Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestionType = null;
    target.mTvSubmitTime = null;
    target.mTvTypeDesc = null;
    target.mLlMopedOrder = null;
    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mTvQuestionDesc = null;
    target.mLlPlatformReply = null;
    target.mTvPlatformReply = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // class.
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
