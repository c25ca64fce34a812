/*
 * Loads banner ads for the search screen. getAdvertising reads the stored operator, asks the rent
 * model for ads of the given type for that operator's id, and sends the reply to the view by its
 * code: the data, nothing at all, or an error text. Network errors go to the view's network-error
 * display.
 */
package com.obneren.xiaopinbike.feature.rent.search;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {


    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    IRentModel rentModule;

    @Inject
    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public void getAdvertising(int advertisingType) {
        OperatorBean operatorInfo = SPUtils.getOperatorInfo();
        // With no stored operator no request is made and the view gets no callback, so the banner
        // keeps whatever state the layout gave it.
        if (operatorInfo == null){
            return;
        }
        enqueue(rentModule.getAdvertising(advertisingType, operatorInfo.getId()), new ApiSubscriber<BaseResponse<List<BannerViewPager.BannerBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<BannerViewPager.BannerBean>> response) {
                // Code 1 passes the data on, -16 is dropped without any callback, and every other
                // code shows the server's description.
                switch (response.getCodeId()){
                    case 1:
                        mView.getAdvertisingSuccess(response.getResData());
                        break;
                    case -16:
                        break;
                    default:
                        mView.getAdvertisingFailure(response.getCodeDes());
                        break;
                }
            }
            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // After the base handling, the error message is also passed to the view's
                // network-error display.
                mView.showNetWorkError(2, message);
            }
        });
    }

}
