/*
 * Assigns BgPromptPopup's title and prompt TextViews from its content view and nulls them again on
 * unbind. This binding wires no click handlers.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class BgPromptPopup_ViewBinding implements Unbinder {
  private BgPromptPopup target;

  public BgPromptPopup_ViewBinding(BgPromptPopup target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id or holding a non-TextView there
    // fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    BgPromptPopup target = this.target;
    // Throwing on repeat calls keeps unbind from running twice on the same popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPrompt = null;
  }
}
