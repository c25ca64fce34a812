/*
 * Billing details screen with a ViewPager linked to a TabLayout, holding one
 * BillingDetailsFragment page. actionStart passes a boolean extra, which init reads to pick the
 * starting page. The title bar's left view closes the screen.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.data.pay.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细（消费记录）
 */

public class BillingDetailsActivity extends XiaoPinBaseActivity {
    private static final String RETURN_SIGNAL = "returnSignal";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<Fragment> mFragmentList;
    private FragmentAdapter mFragmentAdapter;
    private String[] mTabTitles;

    /**
     * Starts this screen; returnSignal true asks init to open on page index 2, false on page index
     * 0.
     */
    public static void actionStart(Context context,boolean returnSignal) {
        Intent intent = new Intent(context, BillingDetailsActivity.class);
        intent.putExtra(RETURN_SIGNAL, returnSignal);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_details;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        init();
        initListener();
    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(v -> {
            finish();
        });
    }

    private void init() {
        // Defaults to false when the extra is absent, for example when the activity is started
        // without actionStart.
        boolean returnSignal = getIntent().getBooleanExtra(RETURN_SIGNAL, false);
        mFragmentList = new ArrayList<>();

        mFragmentList.add(BillingDetailsFragment.newInstance());

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);

        viewpager.setAdapter(mFragmentAdapter);
        // The limit equals the page count, so every page stays alive off screen and switching tabs
        // does not recreate fragments.
        viewpager.setOffscreenPageLimit(mFragmentList.size());

        // Linking to the ViewPager builds one tab per adapter page, so tabs follow mFragmentList;
        // fixed mode spreads them across the width instead of scrolling.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        if (returnSignal) {
            viewpager.setCurrentItem(2);
        } else {
            viewpager.setCurrentItem(0);
        }
    }
}
