/*
 * Shows a three-page swipeable guide of full-screen images with one button that either moves to
 * the next page or, on the last page, records that the guide has been seen and closes the screen.
 * setupActivityComponent injects the presenter, and onInitActivity then builds the pager. The
 * page-change listener keeps currentItem and the button label in step with the visible page. The
 * click handler reads currentItem to decide between advancing and finishing.
 */
package com.obneren.xiaopinbike.feature.user.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.ArrayList;

/**
 * 新手动画页面
 *
 */

public class GuideActivity extends AppBaseActivity<GuidePresenter> implements GuideContract.View {

    @BindView(R.id.vg_guide)
    ViewPager mVgGuide;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Page views are built once in initView, and the adapter hands out these same instances, so
     * each page is a single reused ImageView.
     */
    private ArrayList<ImageView> mIvGuideList;
    /**
     * Starts at 0 because int fields default to zero. Only onPageSelected changes it, and the
     * click handler reads it.
     */
    private int currentItem;//默认为第一个

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to UserModule as the guide view, then injects fields such as the
        // presenter.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        // Green status bar with light icons, with content laid out below the bar rather than under
        // it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true).statusBarColor(R.color.green_4CCE6C)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Builds the three FIT_XY image pages, which stretch to fill the pager, and attaches the
     * adapter and the page listener.
     */
    private void initView() {
        mIvGuideList = new ArrayList<>();
        ImageView guide01 = new ImageView(mContext);
        guide01.setImageResource(R.drawable.guide_01);
        guide01.setScaleType(ImageView.ScaleType.FIT_XY);


        ImageView guide02 = new ImageView(mContext);
        guide02.setImageResource(R.drawable.guide_02);
        guide02.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView guide03 = new ImageView(mContext);
        guide03.setImageResource(R.drawable.guide_03);
        guide03.setScaleType(ImageView.ScaleType.FIT_XY);

        mIvGuideList.add(guide01);
        mIvGuideList.add(guide02);
        mIvGuideList.add(guide03);

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mIvGuideList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Identity comparison works because instantiateItem returns the page view itself
                // as its key object.
                return view == o;
            }

            @NonNull
            @Override
            public ImageView instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageViewItem = mIvGuideList.get(position);
                // A view can have only one parent, so destroyItem must remove this same instance
                // before the pager asks for it again.
                container.addView(imageViewItem);
                return imageViewItem;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((ImageView) object);
            }
        };
        mVgGuide.setAdapter(pagerAdapter);
        mVgGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    currentItem = position;
                    mTvSure.setText("我知道了");
                } else if (position == 0 || position == 1) {
                    currentItem = position;
                    mTvSure.setText("下一步");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {
            // On the last page the first-open flag is saved as false before finishing, so that
            // flag can be checked to skip the guide on later launches.
            if (currentItem == 2) {
                SPUtils.saveIsFirstOpenBike(false);
                finish();
            } else {
                // Does not update currentItem itself; for example, from page 0 it requests page 1,
                // and the resulting onPageSelected(1) sets currentItem to 1 and the label.
                mVgGuide.setCurrentItem(currentItem + 1);
            }
        }
    }
}
