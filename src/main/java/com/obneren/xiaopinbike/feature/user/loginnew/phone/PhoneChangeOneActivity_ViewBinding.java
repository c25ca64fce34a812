/*
 * Connects screen one's layout to its fields and its click handler. The constructor finds
 * et_phone, iv_clear_phone and bt_next by id and fails if any is missing or has the wrong type. It
 * routes clicks on bt_next and left_tv to onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PhoneChangeOneActivity_ViewBinding implements Unbinder {
  private PhoneChangeOneActivity target;

  private View btNextView;

  private View leftTvView;

  public PhoneChangeOneActivity_ViewBinding(PhoneChangeOneActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneChangeOneActivity_ViewBinding(final PhoneChangeOneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
    // The debouncing listener drops a click that comes too soon after the last one, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv is only a click target, so no field is set for it. The view is kept only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneChangeOneActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivClearPhone = null;
    target.btNext = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    btNextView.setOnClickListener(null);
    btNextView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
