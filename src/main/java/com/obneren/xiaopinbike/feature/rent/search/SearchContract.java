/*
 * The search screen's two sides: the view receives banner ads or an error message, and the
 * presenter fetches ads by type.
 */
package com.obneren.xiaopinbike.feature.rent.search;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView{
        void getAdvertisingSuccess(List<BannerViewPager.BannerBean> response);

        void getAdvertisingFailure(String response);
    }

    interface Presenter{
        void getAdvertising(int type);
    }
}
