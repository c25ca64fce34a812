/*
 * Fetches splash banners through the injected rent model and reports back to the view. Response
 * code 1 passes resData to getAdvertisingSuccess, and any other code passes codeDes to
 * getAdvertisingFailure. A network error is reported as showNetWorkError with type 2.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

import javax.inject.Inject;

/**
 * 闪屏页面
 */
public class LoadingPresenter extends BasePresenter<LoadingContract.View> implements LoadingContract.Presenter {

    @Inject
    IRentModel rentModule;

    private static final String TAG = "LoadingPresenter";

    @Inject
    public LoadingPresenter(LoadingContract.View view) {
        super(view);
    }


    @Override
    public void getAdvertising(int advertisingType) {
        enqueue(rentModule.getAdvertising(advertisingType), new ApiSubscriber<BaseResponse<List<BannerViewPager.BannerBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<BannerViewPager.BannerBean>> baseResponse) {
                // resData is passed on unchecked, and the view treats a null list as no ad.
                if (baseResponse.getCodeId() == 1) {
                    mView.getAdvertisingSuccess(baseResponse.getResData());
                } else {
                    mView.getAdvertisingFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // The base handler runs first, then the view gets the error and type 2.
                mView.showNetWorkError(2, message);
            }
        });
    }
}
