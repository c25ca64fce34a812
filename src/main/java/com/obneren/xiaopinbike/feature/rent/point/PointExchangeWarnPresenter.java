/*
 * Runs three server requests for the points screen and routes each result to the matching success
 * or failure callback of the view. Each call goes through enqueue with an ApiSubscriber whose
 * onNext checks the response's status code before choosing the callback. The two models are set by
 * field injection after construction, so they can only be used once the constructor has returned.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.bean.ShopGoodBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import java.util.List;

import javax.inject.Inject;

public class PointExchangeWarnPresenter extends BasePresenter<PointExchangeWarnContract.View>
        implements PointExchangeWarnContract.Presenter {

    @Inject
    IUserModel mIUserModel;
    @Inject
    IUserNewModel mIUserNewModel;

    @Inject
    public PointExchangeWarnPresenter(PointExchangeWarnContract.View view) {
        super(view);
    }

    @Override
    public void xpSystemSettingInfo() {
        enqueue(mIUserModel.xpSystemSettingInfo(), new ApiSubscriber<BaseResponse<OnlineCustomerHelpResp>>
                (mContext) {
            @Override
            public void onNext(BaseResponse<OnlineCustomerHelpResp> response) {
                // BaseResponse here counts codeId 1 as success, while the two BaseDataResponse
                // requests below treat code 0 as success.
                if (response.getCodeId() == 1) {
                    mView.xpSystemSettingInfoSuccess(response.getResData());
                } else {
                    mView.xpSystemSettingInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String throwableMsg) {
                // Keeps the base error handling and also reports the network error to the view,
                // passing the value 1.
                super.handleNetError(throwableMsg);
                mView.showNetWorkError(1,throwableMsg);
            }
        });
    }

    /**
     * 查询用户当前可用积分
     */
    @Override
    public void queryUserScoreNow() {
        enqueue(mIUserNewModel.queryUserScoreNow(), new ApiSubscriber<BaseDataResponse<Double>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseDataResponse<Double> response) {
                if (response.getCode() == 0) {
                    mView.queryUserScoreNowSuccess(response.getData());
                } else {
                    mView.queryUserScoreNowFailure(response.getMessage());
                }
            }
        });
    }

    @Override
    public void queryComdForAppRandom() {
        enqueue(mIUserNewModel.queryComdForAppRandom(),
                new ApiSubscriber<BaseDataResponse<List<ShopGoodBean>>>(mContext) {
                    @Override
                    public boolean isShowProgressDialog() {
                        return false;
                    }

                    @Override
                    public void onNext(BaseDataResponse<List<ShopGoodBean>> response) {
                        // The data is passed on as it is, including null or an empty list, which
                        // the view handles itself.
                        if (response.getCode() == 0) {
                            mView.queryComdForAppRandomSuccess(response.getData());
                        } else {
                            mView.queryComdForAppRandomFailure(response.getMessage());
                        }
                    }
                });
    }
}
