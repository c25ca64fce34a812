/*
 * Fetches, for the operator stored in SPUtils, the vehicles near a map point and the home banner
 * list, and reports each outcome to the home view. Both requests go through enqueue with an
 * ApiSubscriber, where code 1 means success and other codes go to the failure callbacks. Network
 * errors reach showNetWorkError with a type telling which request failed. When no operator is
 * stored, the view gets no callback at all.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the vehicles near a point and the home banners for the stored operator.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    IUserModel userModel;

    /**
     * Field-injected; rentModel serves both requests of this presenter.
     */
    @Inject
    IRentModel rentModel;

    @Inject
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void getNearBicycleMopedList(LatLng latLng, boolean isRefresh) {
        // Without a point or a stored operator no request is made.
        if (latLng == null)
            return;
        OperatorBean operator = SPUtils.getOperatorInfo();
        if (operator == null)
            return;
        // The point, a fixed 20 and the stored operator id are passed to the model as they are.
        enqueue(rentModel.getNearBicycleMopedList(latLng, 20, operator.getId()),
                new ApiSubscriber<BaseResponse<List<NearBicycleMopedBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<NearBicycleMopedBean>> baseResponse) {
                // isRefresh is handed back unchanged in every callback, so the view handles each
                // answer with the flag it asked with.
                if (baseResponse.getCodeId() == 1) {
                    List<NearBicycleMopedBean> beans = baseResponse.getResData();
                    // A success with a null or empty list counts as the no-vehicle case: code 1
                    // with [] calls getNearbyMopedAllSiteFailure and never
                    // getNearBicycleMopedSuccess.
                    if (beans != null && beans.size() > 0) {
                        mView.getNearBicycleMopedSuccess(latLng, beans, isRefresh);
                    } else {
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有车", isRefresh);
                    }
                } else {
                    mView.getNearBicycleMopedFailure(baseResponse.getCodeDes(), isRefresh);
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Type 1 marks a failed nearby query; getAdvertising uses 2 for the same purpose.
                mView.showNetWorkError(1, message);
            }
        });
    }

    @Override
    public void getAdvertising(int type) {
        OperatorBean operator = SPUtils.getOperatorInfo();
        if (operator == null)
            return;
        enqueue(rentModel.getAdvertising(type, operator.getId()),
                new ApiSubscriber<BaseResponse<List<BannerViewPager.BannerBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<BannerViewPager.BannerBean>> response) {
                // Code -16 is dropped without a callback, as on the main screen.
                if (response.getCodeId() == 1) {
                    // resData goes to the view as received, including when it is null or empty.
                    mView.getAdvertisingSuccess(response.getResData());
                } else if (response.getCodeId() != -16) {
                    mView.getAdvertisingFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });
    }
}
