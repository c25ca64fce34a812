/*
 * Shows the ride coupons as a row of tabs over a ViewPager, with one CouponListView page per title
 * in the coupon_tablayout_title array. Each page gets this activity as its OnFreshListener, so a
 * refresh or load-more on a page becomes a presenter call tagged with that page's index. The
 * presenter answers through the RideCouponContract.View methods, which use the same index to find
 * the page in viewList and hand it data or errors. Setup order matters: initTabLayout builds
 * titleArray and viewList before initViewPager's adapter reads them.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.widget.CouponListView;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.widget.NoPaddingTextView;

import java.util.ArrayList;
import java.util.List;

public class RideCouponActivity extends AppBaseActivity<RideCouponPresenter> implements RideCouponContract.View, OnFreshListener {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.mytab)
    TabLayout myTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab titles from resources; index j here matches index j in viewList and the tab position
     * after setupWithViewPager.
     */
    private String[] titleArray;
    /**
     * Page views built once in initTabLayout and reused by the adapter, so a page keeps its state
     * when the ViewPager detaches it.
     */
    private List<View> viewList;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, RideCouponActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ride_coupon;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Must run first: it fills titleArray and viewList, which the adapter and the custom tab
        // loop in initViewPager index into.
        initTabLayout();
        initViewPager();
        iniListeners();
    }

    private void initViewPager() {
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Attaches the prebuilt page rather than inflating a new one; the same View object
                // is returned as the page key for isViewFromObject.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, replacing the ones added in
        // initTabLayout; the selection listener added there stays registered.
        myTab.setupWithViewPager(mViewPager);
        // Tab count now equals viewList.size(), which is titleArray.length, so titleArray[j] stays
        // in range.
        for (int j = 0; j < myTab.getTabCount(); j++) {
            myTab.getTabAt(j).setCustomView(getTabView(titleArray[j]));
            myTab.getTabAt(j).view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
        // The first tab was selected while it had no custom view, so updateTabTextView returned
        // early then; this applies the selected style by hand.
        updateTabTextView(myTab.getTabAt(0), true);
    }

    private void initTabLayout() {
        titleArray = getResources().getStringArray(R.array.coupon_tablayout_title);
        viewList = new ArrayList<>();
        for (String s : titleArray) {
            TabLayout.Tab tab = myTab.newTab().setText(s);
            myTab.addTab(tab);
            // getTabCount() - 1 is the zero-based index of the tab just added: the first title
            // gives count 1 and state 0, the second gives state 1, matching the page's slot in
            // viewList.
            viewList.add(new CouponListView(mContext).setState(myTab.getTabCount() - 1).setListener(this));
        }
        //改变tab状态
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 获取自定义的tab view
     */
    private View getTabView(String title) {
        // Inflated without a parent; the TabLayout attaches it when it is set as the tab's custom
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(title);
        return view;
    }

    /**
     * Swaps background, bold paint and text style between selected and unselected; returns without
     * change for a null tab or a tab with no custom view yet.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        if (isSelected) {
            NoPaddingTextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setBackgroundResource(R.drawable.shape_tab_line);
            textView.setPaint(Typeface.DEFAULT_BOLD);
            textView.setTextAppearance(mContext, R.style.TabLayoutTextSizeSelected);
        } else {
            NoPaddingTextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setBackground(null);
            textView.setPaint(Typeface.DEFAULT);
            textView.setTextAppearance(mContext, R.style.TabLayoutTextSizeUnselected);
        }
    }

    private void iniListeners() {
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());
        mTitleBar.getRightTv().setOnClickListener(v -> H5Activity.actionStart(mContext, 10));
    }

    @Override
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper, boolean mRefresh, int finalI) {
        // finalI is the page index passed in by onRefresh/onLoadMore: a refresh replaces that
        // page's list, a load-more appends to it.
        if (mRefresh)
            ((CouponListView) viewList.get(finalI)).setData(pageHelper);
        else
            ((CouponListView) viewList.get(finalI)).addData(pageHelper);
    }

    @Override
    public void getRideCouponListFailure(String message, int finalI) {
        ((CouponListView) viewList.get(finalI)).getRideCouponListFailure(message);
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showNetWorkError(int code, String message, int i) {
        // The base handler runs first, then the indexed page gets the error so it can update its
        // own view.
        super.showNetWorkError(code, message);
        ((CouponListView) viewList.get(i)).showNetWorkError(code, message);
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showNetWorkError(int code, String message) {
        super.showNetWorkError(code, message);
        ToastUtils.show(mContext, message);
    }

    @Override
    public void onRefresh(RiderCouponReq couponReq, int position) {
        // Refresh flag true; the position comes back in the view callbacks to pick the page.
        mPresenter.getRideCouponList(couponReq, true, position);
    }

    @Override
    public void onLoadMore(RiderCouponReq couponReq, int position) {
        // Same request path as refresh, with the flag false so the result is appended.
        mPresenter.getRideCouponList(couponReq, false, position);
    }
}
