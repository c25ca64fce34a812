/*
 * Connects CurrencyPopup to its inflated views. Each button is looked up once, cast into its field
 * and given a listener that calls onViewClicked. Then the title, the message and the two rows are
 * bound as plain fields. The close icon has a listener but no field. The four clickable views are
 * kept so that unbind can detach their listeners, null out all seven popup fields and refuse a
 * second call.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CurrencyPopup_ViewBinding implements Unbinder {
  private CurrencyPopup target;

  private View view2131296357;

  private View view2131296384;

  private View view2131296385;

  private View view2131296638;

  public CurrencyPopup_ViewBinding(CurrencyPopup target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception that is
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
    // castView throws if the view it found is not a Button, so the view type in the layout must
    // match the field.
    target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
    // Kept for unbind, and the same view instance serves both as mBtCancel and as the source of
    // clicks.
    view2131296357 = view;
    // Debounced, so a burst of taps on cancel reaches onViewClicked as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onViewClicked'");
    target.mBtSure = Utils.castView(view, R.id.bt_sure, "field 'mBtSure'", Button.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure_2, "field 'mBtSure2' and method 'onViewClicked'");
    target.mBtSure2 = Utils.castView(view, R.id.bt_sure_2, "field 'mBtSure2'", Button.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views have no click handler, so findRequiredViewAsType finds and casts each of them in
    // one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.bottomLayout2 = Utils.findRequiredViewAsType(source, R.id.bottom_layout2, "field 'bottomLayout2'", LinearLayout.class);
    target.bottomLayout1 = Utils.findRequiredViewAsType(source, R.id.bottom_layout1, "field 'bottomLayout1'", LinearLayout.class);
    // img_close only triggers a method, so it is found without a cast and kept just for unbind.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CurrencyPopup target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null lets the popup drop its references to the view tree.
    target.mBtCancel = null;
    target.mBtSure = null;
    target.mBtSure2 = null;
    target.mTvTitle = null;
    target.mTvInfo = null;
    target.bottomLayout2 = null;
    target.bottomLayout1 = null;

    // Removing the listeners means later taps on these views no longer reach the popup.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
