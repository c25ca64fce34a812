/*
 * Defines the splash-ad exchange: the presenter's getAdvertising takes a position type, and the
 * view receives either the banner list or a failure message.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

/**
 * 闪屏页面
 */
public interface LoadingContract {

    interface View extends BaseView {

        void getAdvertisingSuccess(List<BannerViewPager.BannerBean> banners);

        void getAdvertisingFailure(String message);
    }

    interface Presenter {

        /**
         * 获取某一位置的广告
         * */
        void getAdvertising(int advertisingType);
    }
}
