/*
 * Binds SuggestionActivity's views by id and routes clicks on the commit button and left_tv to
 * onViewClicked through debouncing listeners. The constructor fills the activity's fields from the
 * window's decor view, or from a given root view. unbind later nulls those fields and detaches
 * both listeners, and it may be called only once.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null means unbind has already run.
   */
  private SuggestionActivity target;

  /**
   * The commit view, kept so unbind can remove its listener.
   */
  private View view7f090459;

  /**
   * The left_tv view, kept so unbind can remove its listener.
   */
  private View view7f090213;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong type, so the layout
    // must contain every one of these views.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mGlH1 = Utils.findRequiredViewAsType(source, R.id.gl_h1, "field 'mGlH1'", Guideline.class);
    target.mGlH2 = Utils.findRequiredViewAsType(source, R.id.gl_h2, "field 'mGlH2'", Guideline.class);
    target.mEtSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'mEtSuggestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view7f090459 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from
    // committing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mGlH1 = null;
    target.mGlH2 = null;
    target.mEtSuggestion = null;
    target.mTvCommit = null;

    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
