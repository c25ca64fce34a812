/*
 * Loads one page of ride coupons. The request is serialized to JSON, signed, and sent through
 * IUserModel. The result goes to whichever RideCouponContract.View was injected. A response code
 * of 1 counts as success and its page data goes to the view. Any other code passes the response's
 * description to the failure callback. The refresh flag and index are carried through the async
 * call unchanged, so the view knows whether to replace or append and which list to update.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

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

public class RideCouponPresenter extends BasePresenter<RideCouponContract.View> implements RideCouponContract.Presenter {

    /**
     * Field-injected after construction, so it is only set once injection has finished and not
     * inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public RideCouponPresenter(RideCouponContract.View view) {
        super(view);
    }

    @Override
    public void getRideCouponList(RiderCouponReq couponReq, boolean mRefresh, int finalI) {
        Gson gson = new Gson();
        // The JSON body is both the payload and the input to the signature, so the request must
        // not change between these two lines.
        String bizContent = gson.toJson(couponReq);
        String sign = CommonUtils.getSign(bizContent);
        enqueue(userModel.getRideCouponList(bizContent, sign),
                new ApiSubscriber<BaseResponse<PageHelper<RideCouponResp>>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<PageHelper<RideCouponResp>> pageHelperBaseResponse) {
                        // Only codeId 1 is treated as success; every other code goes to the
                        // failure callback with the server's message.
                        if (pageHelperBaseResponse.getCodeId() == 1)
                            mView.getRideCouponListSuccess(pageHelperBaseResponse.getResData(), mRefresh, finalI);
                        else
                            mView.getRideCouponListFailure(pageHelperBaseResponse.getCodeDes(), finalI);
                    }

                    @Override
                    public void handleNetError(String message) {
                        super.handleNetError(message);
                        // Calls both the base and the indexed handler, so a view can update its
                        // paged list and still get the shared behaviour.
                        mView.showNetWorkError(1, message);
                        mView.showNetWorkError(1, message, finalI);
                    }
                });
    }
}
