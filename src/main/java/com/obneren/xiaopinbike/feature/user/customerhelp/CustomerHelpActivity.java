/*
 * Shows the customer help screen: a tab bar over a view pager, with one page per title in the
 * kf_tablayout_title array. onInitActivity reads the starting page from the currentItem extra. It
 * then builds titles and fragments in initTabLayout and hands both to a FragmentAdapter in
 * initViewPager, so that order is required. Tabs are styled by switching each tab's custom view
 * between a selected and an unselected look. Dagger injects the presenter through the user
 * component.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.FragmentAdapter;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport.MopedFaultReportFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportFragment;
import com.obneren.xiaopinbike.widget.NoPaddingTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CustomerHelpActivity extends AppBaseActivity<CustomerHelpPresenter> implements CustomerHelpContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.mytab)
    TabLayout myTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private FragmentAdapter mFragmentAdapter;
    private String[] titleArray;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Pager position shown first, or 0 when the extra is absent.
     */
    private int mCurrentItem;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CustomerHelpActivity.class);
        context.startActivity(intent);
    }

    /**
     * The index travels as the currentItem extra and is used directly as the pager position.
     */
    public static void actionStart(Context context, int currentItem) {
        Intent intent = new Intent(context, CustomerHelpActivity.class);
        intent.putExtra("currentItem", currentItem);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_help;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent)
                .userModule(new UserModule(this))
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mCurrentItem = getIntent().getIntExtra("currentItem", 0);
        initTabLayout();
        initViewPager();
    }

    private void initTabLayout() {
        // One tab and one fragment are added per title, which keeps mFragmentList index-aligned
        // with titleArray. Positions 0, 1 and 2 map to QuestionFragment, MopedFaultReportFragment
        // and RiderReportFragment.
        titleArray = getResources().getStringArray(R.array.kf_tablayout_title);
        //每个标题添加一个tab及对应的fragment
        for (int index = 0; index < titleArray.length; index++) {
            String title = titleArray[index];
            TabLayout.Tab tab = myTab.newTab().setText(title);
            myTab.addTab(tab);
            Fragment fragment = null;
            switch (index) {
                case 0:
                    fragment = QuestionFragment.newInstance(mContext, "http://h5.help.example/html/help/");
                    break;
                case 1:
                    fragment = MopedFaultReportFragment.newInstance();
                    break;
                case 2:
                    fragment = RiderReportFragment.newInstance();
                    break;
            }
            mFragmentList.add(fragment);
        }
        //切换tab时更新文字样式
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

    private void initViewPager() {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),
                this, titleArray, mFragmentList);
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 both
        // stay created.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager replaces the tabs added earlier with tabs built from the adapter. For
        // that reason the custom views are set only after this call.
        myTab.setupWithViewPager(mViewPager);
        //为每个tab设置自定义视图
        for (int index = 0; index < myTab.getTabCount(); index++) {
            myTab.getTabAt(index).setCustomView(getTabView(titleArray[index]));
            myTab.getTabAt(index).view.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.transparent)
            );
        }
        // Tab 0 is already selected before its custom view exists, so no selection event styles it
        // and this call does. If mCurrentItem is 2, the next line selects tab 2, and the listener
        // then restyles tab 0 as unselected and tab 2 as selected.
        updateTabTextView(myTab.getTabAt(0), true);
        mViewPager.setCurrentItem(mCurrentItem);
    }

    private View getTabView(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(title);
        return view;
    }

    /**
     * 根据选中状态更新tab文字样式
     *
     * @param tab        要更新的tab
     * @param isSelected 是否选中
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        // A tab with no custom view yet is left unstyled.
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        if (isSelected) {
            // The cast expects the text view in tab_item to be a NoPaddingTextView.
            NoPaddingTextView tv_tab = (NoPaddingTextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tv_tab.setBackgroundResource(R.drawable.shape_tab_line);
            tv_tab.setPaint(Typeface.DEFAULT_BOLD);
            tv_tab.setTextAppearance(mContext, R.style.TabLayoutTextSizeSelected2);
        } else {
            NoPaddingTextView tv_tab = (NoPaddingTextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tv_tab.setBackground(null);
            tv_tab.setPaint(Typeface.DEFAULT);
            tv_tab.setTextAppearance(mContext, R.style.TabLayoutTextSizeUnselected);
        }
    }

    /**
     * 通过反射设置每个tab的左右外边距(dp)
     *
     * @param tabLayout
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The tab strip is read by reflection from the private mTabStrip field declared on the
            // TabLayout's class.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Sizes in dp are converted with the system display metrics and then truncated. For
        // example, 10 dp at density 2.75 gives 27.5, stored as 27 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip. Padding is
            // cleared so that only the margins space the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
