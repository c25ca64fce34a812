/*
 * Fetches a page of ride coupons for the coupon-choice view. The caller's request is serialized
 * with Gson, signed with CommonUtils.getSign and sent through the injected IUserModel. The reply
 * reaches the view as success, failure or network error.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class CouponChoosePresenter extends BasePresenter<CouponChooseContract.View>
        implements CouponChooseContract.Presenter {

    /**
     * Field-injected after construction and null until then; IUserModel, not IPayModel, serves the
     * coupon list.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public CouponChoosePresenter(CouponChooseContract.View mView) {
        super(mView);
    }

    @Override
    public void getRideCouponList(RiderCouponReq riderCouponReq, boolean isRefresh) {
        String body = new Gson().toJson(riderCouponReq);
        String sign = CommonUtils.getSign(body);
        enqueue(
                userModel.getRideCouponList(body, sign),
                new ApiSubscriber<BaseResponse<PageHelper<RideCouponResp>>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<PageHelper<RideCouponResp>> baseResponse) {
                        // Only a code id of 1 counts as success; the page goes on without an empty
                        // or null check, so the view's setData and addData handle those cases.
                        if (baseResponse.getCodeId() == 1) {
                            PageHelper<RideCouponResp> pageHelper = baseResponse.getResData();
                            mView.getRideCouponListSuccess(pageHelper, isRefresh);
                        } else {
                            mView.getRideCouponListFailure(baseResponse.getCodeDes());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        // After the base handling, network failures are reported to the view with
                        // code 1.
                        mView.showNetWorkError(1, errorMsg);
                    }
                });
    }
}
