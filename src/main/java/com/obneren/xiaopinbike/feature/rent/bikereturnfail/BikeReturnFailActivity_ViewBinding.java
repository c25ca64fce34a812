/*
 * Connects BikeReturnFailActivity's annotated fields and click handler to views in the given root
 * view, and takes those connections apart again. The constructor looks up each required view,
 * casts it to the field's type and assigns it. It also attaches debouncing click listeners that
 * all forward to onViewClicked. unbind clears the fields and listeners, and it may be called only
 * once.
 */
package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class BikeReturnFailActivity_ViewBinding implements Unbinder {
  private BikeReturnFailActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it attached. The same applies to the
   * three view fields below.
   */
  private View inputNumClickView;

  private View takePhotoClickView;

  private View commitClickView;

  private View leftClickView;

  public BikeReturnFailActivity_ViewBinding(BikeReturnFailActivity target) {
    // With no root view given, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BikeReturnFailActivity_ViewBinding(final BikeReturnFailActivity target, View source) {
    this.target = target;

    View view;
    target.mGlW = Utils.findRequiredViewAsType(source, R.id.gl_w, "field 'mGlW'", Guideline.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    // Throws if the id is missing from the layout. The description string names both the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_input_num, "field 'mTvInputNum' and method 'onViewClicked'");
    target.mTvInputNum = Utils.castView(view, R.id.tv_input_num, "field 'mTvInputNum'", TextView.class);
    inputNumClickView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_detail_info, "field 'mEtDetailInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    takePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // left_tv has no field in the activity. It is looked up only to receive the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BikeReturnFailActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGlW = null;
    target.mTitleBar = null;
    target.mVLine = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTvColor = null;
    target.mTv3 = null;
    target.mTvInputNum = null;
    target.mEtDetailInfo = null;
    target.mIvTakePhoto = null;
    target.mTvCommit = null;

    // Removing the listeners lets the views drop their references to the activity through the
    // anonymous listeners.
    inputNumClickView.setOnClickListener(null);
    inputNumClickView = null;
    takePhotoClickView.setOnClickListener(null);
    takePhotoClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
