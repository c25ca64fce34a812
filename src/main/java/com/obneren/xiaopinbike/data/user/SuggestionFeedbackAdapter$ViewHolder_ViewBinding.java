/*
 * Looks up the ten view fields of a SuggestionFeedbackAdapter.ViewHolder in an inflated row by
 * resource id, assigns them, and clears them again on unbind. The constructor does every lookup at
 * once. Butter Knife's Utils fails on a missing id and names the field in the error, and the
 * holder is kept as target. unbind nulls the target first and then each field, so a second call
 * finds no target and throws.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class SuggestionFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestionFeedbackAdapter.ViewHolder target;

  public SuggestionFeedbackAdapter$ViewHolder_ViewBinding(SuggestionFeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'mTvAdvice'", TextView.class);
    target.mTvAdviceTime = Utils.findRequiredViewAsType(source, R.id.tv_advice_time, "field 'mTvAdviceTime'", TextView.class);
    // The base and triangle views are kept as plain View, so these two lookups need no type cast.
    target.mVBase = Utils.findRequiredView(source, R.id.v_base, "field 'mVBase'");
    target.mVRegularTriangle = Utils.findRequiredView(source, R.id.v_regular_triangle, "field 'mVRegularTriangle'");
    target.mTvAdviceContent = Utils.findRequiredViewAsType(source, R.id.tv_advice_content, "field 'mTvAdviceContent'", TextView.class);
    target.mTvDefaultReply = Utils.findRequiredViewAsType(source, R.id.tv_default_reply, "field 'mTvDefaultReply'", TextView.class);
    target.mTvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mTvReplyContent'", TextView.class);
    target.mTvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'mTvReplyTime'", TextView.class);
    target.mLlReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'mLlReply'", LinearLayout.class);
    target.mIvDivideLine = Utils.findRequiredViewAsType(source, R.id.iv_divide_line, "field 'mIvDivideLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuggestionFeedbackAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and throwing here reports the repeated call instead
    // of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdvice = null;
    target.mTvAdviceTime = null;
    target.mVBase = null;
    target.mVRegularTriangle = null;
    target.mTvAdviceContent = null;
    target.mTvDefaultReply = null;
    target.mTvReplyContent = null;
    target.mTvReplyTime = null;
    target.mLlReply = null;
    target.mIvDivideLine = null;
  }
}
