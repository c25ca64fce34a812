/*
 * Connects CustomerServiceActivity's view fields to its layout and forwards events to it. Six
 * views send clicks to onViewClicked, and the order-number field sends all three TextWatcher
 * callbacks to the activity's methods of the same names. unbind clears the fields, then removes
 * every listener it added, using the stored view and watcher references.
 */
package com.obneren.xiaopinbike.feature.user.customerservice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private CustomerServiceActivity target;

  private View viewTvFindOrder;

  private View viewEtOrderNum;

  /**
   * Held so unbind can remove this exact watcher; removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher viewEtOrderNumTextWatcher;

  private View viewIvTakePhoto;

  private View viewTvWeiXin;

  private View viewTvZhiFuBao;

  private View viewTvSubmit;

  /**
   * The title bar's left text is bound for clicks only; the activity has no field for it.
   */
  private View viewLeftTv;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Searches the window's decor view, so any view in the activity window can be found, including
    // the title bar's left_tv.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mForthTv = Utils.findRequiredViewAsType(source, R.id.forth_tv, "field 'mForthTv'", TextView.class);
    target.mFifthTv = Utils.findRequiredViewAsType(source, R.id.fifth_tv, "field 'mFifthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_order, "field 'mTvFindOrder' and method 'onViewClicked'");
    target.mTvFindOrder = Utils.castView(view, R.id.tv_find_order, "field 'mTvFindOrder'", TextView.class);
    viewTvFindOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The order-number field is wired for text events, not clicks, and its type is checked when it
    // is cast to EditText.
    view = Utils.findRequiredView(source, R.id.et_order_num, "field 'mEtOrderNum' and methods 'afterTextChanged', 'beforeTextChanged', and 'onTextChanged'");
    target.mEtOrderNum = Utils.castView(view, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    viewEtOrderNum = view;
    // Each callback passes its arguments through unchanged. For example, typing one character at
    // position 3 calls onTextChanged(text, 3, 0, 1).
    viewEtOrderNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtOrderNumTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    viewIvTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wei_xin, "field 'mTvWeiXin' and method 'onViewClicked'");
    target.mTvWeiXin = Utils.castView(view, R.id.tv_wei_xin, "field 'mTvWeiXin'", TextView.class);
    viewTvWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhi_fu_bao, "field 'mTvZhiFuBao' and method 'onViewClicked'");
    target.mTvZhiFuBao = Utils.castView(view, R.id.tv_zhi_fu_bao, "field 'mTvZhiFuBao'", TextView.class);
    viewTvZhiFuBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View, so any view type at v_line is accepted.
    target.mVLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'mVLine'", View.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'mTvThird'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Found in source like the others; this works only if the title bar's children are inside the
    // same hierarchy.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, while the views stay reachable through the stored view
    // fields until those are nulled below.
    target.mTitleBar = null;
    target.mForthTv = null;
    target.mFifthTv = null;
    target.mTvFindOrder = null;
    target.mEtOrderNum = null;
    target.mIvTakePhoto = null;
    target.mTvWeiXin = null;
    target.mTvZhiFuBao = null;
    target.mVLine = null;
    target.mTvFirst = null;
    target.mTvSecond = null;
    target.mTvThird = null;
    target.mTvSubmit = null;

    viewTvFindOrder.setOnClickListener(null);
    viewTvFindOrder = null;
    ((TextView) viewEtOrderNum).removeTextChangedListener(viewEtOrderNumTextWatcher);
    // The watcher was detached from the field just above before this reference is dropped; without
    // that step, no reference would be left to remove it.
    viewEtOrderNumTextWatcher = null;
    viewEtOrderNum = null;
    viewIvTakePhoto.setOnClickListener(null);
    viewIvTakePhoto = null;
    viewTvWeiXin.setOnClickListener(null);
    viewTvWeiXin = null;
    viewTvZhiFuBao.setOnClickListener(null);
    viewTvZhiFuBao = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    // left_tv has no activity field, so only its listener and the stored reference are cleared.
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
