/*
 * Wires the scan screen's views. The constructor finds each required view in the source tree,
 * casts it into the activity's fields, and attaches click listeners that all call onViewClicked.
 * The how-to view gets a listener but no field, so only this class holds it for unbinding. unbind
 * clears the fields and listeners once, and a second call throws IllegalStateException.
 */
package com.obneren.xiaopinbike.feature.rent.scanunlock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.obneren.xiaopinbike.R;

public class ScanUnLockActivity_ViewBinding implements Unbinder {
  private ScanUnLockActivity target;

  private View ivBackView;

  private View tvInputCarNumView;

  private View tvHowOpenLockView;

  public ScanUnLockActivity_ViewBinding(ScanUnLockActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanUnLockActivity_ViewBinding(final ScanUnLockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on an accepted one, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.tvSweep = Utils.findRequiredViewAsType(source, R.id.tv_sweep, "field 'tvSweep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_input_car_num, "field 'tvInputCarNum' and method 'onViewClicked'");
    target.tvInputCarNum = Utils.castView(view, R.id.tv_input_car_num, "field 'tvInputCarNum'", TextView.class);
    tvInputCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbLight = Utils.findRequiredViewAsType(source, R.id.cb_light, "field 'cbLight'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_how_open_lock, "method 'onViewClicked'");
    tvHowOpenLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScanUnLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes a repeated unbind fail at the check above
    // instead of clearing views twice.
    this.target = null;

    target.mIvBack = null;
    target.mZBarView = null;
    target.info = null;
    target.tvSweep = null;
    target.tvInputCarNum = null;
    target.cbLight = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInputCarNumView.setOnClickListener(null);
    tvInputCarNumView = null;
    tvHowOpenLockView.setOnClickListener(null);
    tvHowOpenLockView = null;
  }
}
