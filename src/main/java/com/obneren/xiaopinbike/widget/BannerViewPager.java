/*
 * Runs a looping image carousel built from a ViewPager, with a row of indicator dots underneath.
 * setBannerBeans stores the beans, builds one dot per bean and passes the beans to the inner
 * adapter. The adapter builds one clickable image page per bean and adds two extra copies: one of
 * the last image at the front and one of the first image at the end. When one of those copies
 * becomes selected, the page listener jumps silently to the matching real page, so swiping appears
 * endless. The listener and dotSelected share mBannerBeans and dots, and they map pager positions
 * to dot indices by subtracting one.
 */
package com.obneren.xiaopinbike.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends LinearLayout {
    private Context context;
    private ViewPager mViewPager;
    private LinearLayout dotLayout;
    private BannerAdapter mAdapter;
    /**
     * The real beans; the pager always holds mBannerBeans.size() + 2 pages once data is set.
     */
    private List<BannerBean> mBannerBeans = new ArrayList<>();
    /**
     * One dot per bean; dot i belongs to pager position i + 1.
     */
    private List<View> dots = new ArrayList<>();


    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_pager_banner_layout, this, true);

        mViewPager = findViewById(R.id.view_pager);
        dotLayout = findViewById(R.id.ll_dot);
        mAdapter = new BannerAdapter(context);
        // Keeps every page attached, so the adapter's prebuilt ImageViews are never destroyed and
        // added again while swiping.
        mViewPager.setOffscreenPageLimit(Integer.MAX_VALUE);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With beans A,B,C the pages are [C',A,B,C,A']; landing on 0 (C') jumps to 3 (C),
                // and landing on 4 (A') jumps to 1 (A). Neither jump updates the dots here,
                // because setCurrentItem to a different item fires onPageSelected again for the
                // real page.
                if (position == 0){
                    //第一页切换到倒数第二页
                    mViewPager.setCurrentItem(mBannerBeans.size(), false);
                }else if (position==mBannerBeans.size()+1){
                    //第最后页切换到第一页
                    mViewPager.setCurrentItem(1, false);
                }else {
                    //中间的页圆点随着选中的改变而改变
                    dotSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Ignores the two copy positions because they have no dot; for real page p the selected dot is
     * index p - 1.
     */
    private void dotSelected(int position){
        if (position==0||position==mBannerBeans.size()+1){
            return;
        }
        for(View view : dots){
            view.setEnabled(true);
        }
        // The selected dot is the single one left disabled, so the dot background can mark the
        // selection through the enabled state.
        dots.get(position - 1).setEnabled(false);
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        if (bannerBeans == null) {
            return;
        }
        // A null or empty list is ignored and the current banners stay as they are.
        if (bannerBeans.size()<1){
            return;
        }
        // Beans, dots and dot views are all reset before the rebuild, so dot count always equals
        // bean count.
        mBannerBeans.clear();
        dots.clear();
        dotLayout.removeAllViews();
        mBannerBeans.addAll(bannerBeans);
        for(int i=0;i < bannerBeans.size();i++){
            View dot = getDot();
            dots.add(dot);
            dotLayout.addView(dot);
        }
        // Must run after mBannerBeans is filled, because it moves the pager to page 1 and the page
        // listener reads mBannerBeans.size().
        mAdapter.setUrlDatas(bannerBeans);
    }
    /**
     * Builds one 5dp square dot with 5dp left and right margins; its look comes from the selector
     * background.
     */
    public View getDot() {
        LinearLayout dot = new LinearLayout(context);
        dot.setBackgroundResource(R.drawable.selector_dot_bg);
        LayoutParams layoutParams = new LayoutParams(DensityUtils.dp2px(context,5), DensityUtils.dp2px(context,5));
        layoutParams.setMargins(DensityUtils.dp2px(context,5),0, DensityUtils.dp2px(context,5),0);
        dot.setLayoutParams(layoutParams);
        return dot;
    }

    /**
     * Pages are a fixed list of ImageViews built once in setUrlDatas, rather than views created
     * per position.
     */
    class BannerAdapter extends PagerAdapter {
        private List<ImageView> views = new ArrayList<>();
        private Context mContext = null;

        public BannerAdapter(Context context) {
            mContext = context;
        }

        /**
         * Rebuilds all pages: one per bean in order, then a front copy and an end copy, then it
         * moves to page 1, the first real bean.
         */
        public void setUrlDatas(List<BannerBean> urls) {
            if (urls == null) return;
            views.clear();
            // One LayoutParams object is shared by every page view, including the two copies.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            for (final BannerBean bean : urls) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setBackgroundColor(Color.TRANSPARENT);
                Glide.with(mContext).load(bean.imgUrl).placeholder(R.drawable.placeholder).centerCrop().into(imageView);
                imageView.setLayoutParams(layoutParams);
                // Tap routing, checked in this order: type 5 needs no login; any other tap needs a
                // session; a nonzero type also needs a token. Then 1 opens the cycling card
                // screen, 2 opens recharge but only after real-name certification, 3 opens the
                // wallet, 4 opens daily sign-in, and any other nonzero type opens the H5 URL if
                // one is set.
                imageView.setOnClickListener(
                        v -> {
                            if (bean.getJumpPageType() ==5) {
                                CommonUtils.toXiaoPinShopWXMini(mContext);
                                return;
                            }
                            // Missing session: shows a login prompt, opens the phone login screen
                            // and stops.
                            if (TextUtils.isEmpty(SPUtils.getSession())) {
                                ToastUtils.show(mContext, "请先登录");
                                PhoneInputActivity.actionStart(mContext,false);
                                return;
                            }
                            if (bean.getJumpPageType() != 0) {
                                if (TextUtils.isEmpty(SPUtils.getToken())) {
                                    ToastUtils.show(mContext, "请先登录");
                                    PhoneInputActivity.actionStart(mContext,false);
                                    return;
                                }
                                if (bean.getJumpPageType() ==1) {
                                    CyclingCardActivity.actionStart(mContext);
                                } else if (bean.getJumpPageType() ==2) {
                                    if (!SPUtils.getCertificationState()) {
                                        ToastUtils.show(mContext, "请先进行实名认证");
                                        return;
                                    }
                                    BalanceRechargeActivity.actionStart(mContext);
                                } else if (bean.getJumpPageType() ==3) {
                                    MyWalletNewActivity.actionStart(mContext);
                                }else if (bean.getJumpPageType() ==4){
                                    DailySignActivity.actionStart(mContext);
                                }else{
                                    // Unknown nonzero types fall back to the H5 page, and do
                                    // nothing when no URL is present.
                                    if (!TextUtils.isEmpty(bean.getH5Url())) {
                                        H5Activity.actionStart(mContext, bean.h5Url);
                                    }
                                }
                            } else {
                            //H5链接跳转
                                if (!TextUtils.isEmpty(bean.getH5Url())) {
                                    // Type 0, which is also what an unset type reads as, opens the
                                    // H5 URL if it is non-empty.
                                    H5Activity.actionStart(mContext, bean.h5Url);
                                }
                            }
                        }
                );
                views.add(imageView);
            }

            // The two copy pages have no click listener. iv_end is placed at the front and iv_head
            // at the end.
            ImageView iv_head = new ImageView(mContext);
            ImageView iv_end = new ImageView(mContext);
            iv_head.setBackgroundColor(Color.TRANSPARENT);
            iv_end.setBackgroundColor(Color.TRANSPARENT);
            iv_head.setLayoutParams(layoutParams);
            iv_end.setLayoutParams(layoutParams);
            iv_head.setScaleType(ImageView.ScaleType.FIT_XY);
            iv_end.setScaleType(ImageView.ScaleType.FIT_XY);

            // With one bean both copies show that bean's image, giving three identical-looking
            // pages [A',A,A'].
            if (urls.size()<2){
                Glide.with(mContext).load(urls.get(0).imgUrl).placeholder(R.drawable.placeholder).centerCrop().into(iv_head);
                Glide.with(mContext).load(urls.get(0).imgUrl).placeholder(R.drawable.placeholder).centerCrop().into(iv_end);
                views.add(0,iv_end);
                views.add(iv_head);
            }else if (urls.size()>=2){
                // With two or more beans, the end copy shows the first image and the front copy
                // shows the last image, matching the jumps in onPageSelected.
                Glide.with(mContext).load(urls.get(0).imgUrl).placeholder(R.drawable.placeholder).centerCrop().into(iv_head);
                Glide.with(mContext).load(urls.get(urls.size()-1).imgUrl).placeholder(R.drawable.placeholder).centerCrop().into(iv_end);
                views.add(0,iv_end);
                views.add(iv_head);
            }
            // Notifies the ViewPager first so that setCurrentItem(1) sees the new page count.
            notifyDataSetChanged();
            mViewPager.setCurrentItem(1);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view for this position and returns that view as its key, which
            // isViewFromObject compares by identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // After a rebuild, views dropped from the list return POSITION_NONE, so
            // notifyDataSetChanged removes them from the pager.
            int index = views.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }

    /**
     * One banner: the image to show, an optional H5 URL and a jump type that picks the tap target.
     */
    public static class BannerBean{
        private String imgUrl;
        private String h5Url;
        private int isRelCard;
        private Integer jumpPageType;
        public BannerBean(String imgUrl,String h5Url){
            this.imgUrl = imgUrl;
            this.h5Url = h5Url;
        }
        public BannerBean(String imgUrl){
            this.imgUrl = imgUrl;
        }
        public BannerBean(){
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public int getIsRelCard() {
            return isRelCard;
        }

        public void setIsRelCard(int isRelCard) {
            this.isRelCard = isRelCard;
        }

        public Integer getJumpPageType() {
            // A null type reads as 0, so beans built by the constructors here follow the H5 branch
            // when tapped.
            if (jumpPageType==null){
                return 0;
            }
            return jumpPageType;
        }

        public void setJumpPageType(Integer jumpPageType) {
            this.jumpPageType = jumpPageType;
        }
    }
}
