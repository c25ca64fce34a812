/*
 * Connects the daily sign-in screen to its layout using ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields, and gives each clickable view a
 * debouncing listener that forwards to the activity's single onViewClicked. The clickable views
 * are also kept in private fields so unbind can detach their listeners. Bind after the layout is
 * set, and call unbind at most once; after that the activity's view fields are null.
 */
package com.obneren.xiaopinbike.feature.rent.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class DailySignActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the views. unbind sets it to null, and that null is also
   * how unbind knows the bindings were already cleared.
   */
  private DailySignActivity target;

  /**
   * These are private handles to the eight clicked views, kept only so unbind can clear their
   * listeners. The first four are the same objects stored in activity fields. The last four are
   * referenced nowhere else.
   */
  private View view993;

  private View view8e8;

  private View viewc00;

  private View view228;

  private View view184;

  private View viewafe;

  private View viewd52;

  private View viewdf5;

  public DailySignActivity_ViewBinding(DailySignActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the window. Calling
    // this before the activity's content view is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DailySignActivity_ViewBinding(final DailySignActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the quoted field, and a view of the wrong
    // class fails the cast. Either way, a layout change that drops or retypes one of these ids
    // fails here at bind time instead of leaving a null field.
    target.mTvRideCoin = Utils.findRequiredViewAsType(source, R.id.tv_ride_coin, "field 'mTvRideCoin'", TextView.class);
    target.mTvExpireCoin = Utils.findRequiredViewAsType(source, R.id.tv_expire_coin, "field 'mTvExpireCoin'", TextView.class);
    target.mTvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'mTvExpireDate'", TextView.class);
    target.mGroupExpirePrompt = Utils.findRequiredViewAsType(source, R.id.group_expire_prompt, "field 'mGroupExpirePrompt'", Group.class);
    target.mTvSignDayNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_day_num, "field 'mTvSignDayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_sign, "field 'mTvToSign' and method 'onViewClicked'");
    target.mTvToSign = Utils.castView(view, R.id.tv_to_sign, "field 'mTvToSign'", TextView.class);
    view993 = view;
    // Every listener calls the same onViewClicked(v), so the activity must tell the sources apart
    // by v's id. The debouncing base ignores further clicks until it re-enables itself, which
    // stops a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind replaces the listener with null.
        target.onViewClicked(v);
      }
    });
    target.mTvPrompt01 = Utils.findRequiredViewAsType(source, R.id.tv_prompt01, "field 'mTvPrompt01'", TextView.class);
    // There are seven checkbox and text pairs, one for each of days 01 to 07. Each pair is bound
    // separately, so adding a day needs both ids in the layout and both fields in the activity.
    target.mCbDay01 = Utils.findRequiredViewAsType(source, R.id.cb_day_01, "field 'mCbDay01'", CheckBox.class);
    target.mTvDay01 = Utils.findRequiredViewAsType(source, R.id.tv_day_01, "field 'mTvDay01'", TextView.class);
    target.mCbDay02 = Utils.findRequiredViewAsType(source, R.id.cb_day_02, "field 'mCbDay02'", CheckBox.class);
    target.mTvDay02 = Utils.findRequiredViewAsType(source, R.id.tv_day_02, "field 'mTvDay02'", TextView.class);
    target.mCbDay03 = Utils.findRequiredViewAsType(source, R.id.cb_day_03, "field 'mCbDay03'", CheckBox.class);
    target.mTvDay03 = Utils.findRequiredViewAsType(source, R.id.tv_day_03, "field 'mTvDay03'", TextView.class);
    target.mCbDay04 = Utils.findRequiredViewAsType(source, R.id.cb_day_04, "field 'mCbDay04'", CheckBox.class);
    target.mTvDay04 = Utils.findRequiredViewAsType(source, R.id.tv_day_04, "field 'mTvDay04'", TextView.class);
    target.mCbDay05 = Utils.findRequiredViewAsType(source, R.id.cb_day_05, "field 'mCbDay05'", CheckBox.class);
    target.mTvDay05 = Utils.findRequiredViewAsType(source, R.id.tv_day_05, "field 'mTvDay05'", TextView.class);
    target.mCbDay06 = Utils.findRequiredViewAsType(source, R.id.cb_day_06, "field 'mCbDay06'", CheckBox.class);
    target.mTvDay06 = Utils.findRequiredViewAsType(source, R.id.tv_day_06, "field 'mTvDay06'", TextView.class);
    target.mCbDay07 = Utils.findRequiredViewAsType(source, R.id.cb_day_07, "field 'mCbDay07'", CheckBox.class);
    target.mTvDay07 = Utils.findRequiredViewAsType(source, R.id.tv_day_07, "field 'mTvDay07'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_coin_mall, "field 'mClCoinMall' and method 'onViewClicked'");
    target.mClCoinMall = Utils.castView(view, R.id.cl_coin_mall, "field 'mClCoinMall'", ConstraintLayout.class);
    view8e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlExchangeList = Utils.findRequiredViewAsType(source, R.id.ll_exchange_list, "field 'mLlExchangeList'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'mTvPoints' and method 'onViewClicked'");
    target.mTvPoints = Utils.castView(view, R.id.tv_points, "field 'mTvPoints'", TextView.class);
    viewc00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_shop, "field 'mIvVipShop' and method 'onViewClicked'");
    target.mIvVipShop = Utils.castView(view, R.id.iv_vip_shop, "field 'mIvVipShop'", ImageView.class);
    view228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound for its click only and goes into no activity field. view184 is therefore
    // the only reference to it, and the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point_to_use, "method 'onViewClicked'");
    viewafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_question, "method 'onViewClicked'");
    viewd52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ride_coin, "method 'onViewClicked'");
    viewdf5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailySignActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below,
    // before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.mTvRideCoin = null;
    target.mTvExpireCoin = null;
    target.mTvExpireDate = null;
    target.mGroupExpirePrompt = null;
    target.mTvSignDayNum = null;
    target.mTvToSign = null;
    target.mTvPrompt01 = null;
    target.mCbDay01 = null;
    target.mTvDay01 = null;
    target.mCbDay02 = null;
    target.mTvDay02 = null;
    target.mCbDay03 = null;
    target.mTvDay03 = null;
    target.mCbDay04 = null;
    target.mTvDay04 = null;
    target.mCbDay05 = null;
    target.mTvDay05 = null;
    target.mCbDay06 = null;
    target.mTvDay06 = null;
    target.mCbDay07 = null;
    target.mTvDay07 = null;
    target.mClCoinMall = null;
    target.mLlExchangeList = null;
    target.mRecyclerView = null;
    target.mTvPoints = null;
    target.mIvVipShop = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // captured target. Every handle is non-null here because the constructor set all eight and
    // unbind runs once.
    view993.setOnClickListener(null);
    view993 = null;
    view8e8.setOnClickListener(null);
    view8e8 = null;
    viewc00.setOnClickListener(null);
    viewc00 = null;
    view228.setOnClickListener(null);
    view228 = null;
    view184.setOnClickListener(null);
    view184 = null;
    viewafe.setOnClickListener(null);
    viewafe = null;
    viewd52.setOnClickListener(null);
    viewd52 = null;
    viewdf5.setOnClickListener(null);
    viewdf5 = null;
  }
}
