/*
 * Binds InstructionWebActivity's views from a source view and sends clicks on the sure button and
 * the left title text to onViewClicked through debouncing listeners. The one-argument constructor
 * uses the window's decor view as the source. unbind clears the fields and listeners and works
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.obneren.xiaopinbike.feature.rent.instruction;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class InstructionWebActivity_ViewBinding implements Unbinder {
  private InstructionWebActivity target;

  /**
   * Kept so that unbind can remove their click listeners.
   */
  private View tvSureView;

  private View leftTvView;

  public InstructionWebActivity_ViewBinding(InstructionWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstructionWebActivity_ViewBinding(final InstructionWebActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // One lookup serves both the mTvSure field and its click listener, and the error text names
    // both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv is looked up only for its listener; no field keeps it.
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
    InstructionWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.mTitleBar = null;
    target.mWebView = null;
    target.mTvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
