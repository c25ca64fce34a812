/*
 * Butter Knife binding for DialogFactory: the constructor looks up eight required views by ID
 * inside the given source view and stores each one directly in a field of the target. unbind later
 * clears those same eight fields. So the target must have non-private fields with these names and
 * types, and its layout must contain every listed ID, or the lookup fails while binding.
 */
package com.garterex.right_core.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.R;

public class DialogFactory_ViewBinding implements Unbinder {
  private DialogFactory target;

  public DialogFactory_ViewBinding(DialogFactory target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", Space.class);
    target.cbNoTips = Utils.findRequiredViewAsType(source, R.id.cb_no_tips, "field 'cbNoTips'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DialogFactory target = this.target;
    // The stored target is nulled right after this check, so a second unbind call lands here and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to its views, so they are not kept alive
    // through the target after unbinding.
    target.tvTitle = null;
    target.etInput = null;
    target.tvContent = null;
    target.rlContent = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.middle = null;
    target.cbNoTips = null;
  }
}
