/*
 * Connects CyclingCardPayPopup to its views. The radio group, the price text and the promotional
 * text are found and cast into the popup's fields. The pay button and the close icon get click
 * listeners that call onViewClicked. unbind clears all of this once, and a second call throws.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CyclingCardPayPopup_ViewBinding implements Unbinder {
  private CyclingCardPayPopup target;

  /**
   * Kept so that unbind can detach the listener from the pay button.
   */
  private View view2131296374;

  private View view2131296686;

  public CyclingCardPayPopup_ViewBinding(CyclingCardPayPopup target, View source) {
    this.target = target;

    View view;
    // mRadioGroup must be bound before the popup's setClickListener runs, because that method
    // attaches a listener to it.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
    target.mTvAliPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay_desc, "field 'mTvAliPayDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    view2131296374 = view;
    // Debouncing stops a quick double tap on pay from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CyclingCardPayPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mTvPayNum = null;
    target.mTvAliPayDesc = null;

    // Detaching the listeners and setting the held views to null releases them along with the
    // popup's fields.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
