/*
 * Sends a moped-shortage report to the rent model and turns the reply into one of the view's
 * outcomes. The request is turned into JSON with Gson, signed from that same JSON string, and
 * enqueued with a subscriber. A reply code of 1 calls the success callback, and any other code
 * passes the reply's description to the failure callback. A network error goes to the view's
 * general network-error display.
 */
package com.obneren.xiaopinbike.feature.rent.feedback;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.MopedNotEnoughReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    /**
     * Set after the constructor runs, by the members injector, so it is still null inside the
     * constructor and may only be used from later calls such as mopedNotEnough.
     */
    @Inject
    IRentModel rentModel;

    @Inject
    public FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void mopedNotEnough(MopedNotEnoughReq bean) {
        String body = new Gson().toJson(bean);
        // The signature is taken from the exact JSON string that is sent alongside it.
        String sign = CommonUtils.getSign(body);
        enqueue(rentModel.mopedNotEnough(body, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.mopedNotEnoughSuccess();
                } else {
                    mView.mopedNotEnoughFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // The base handling runs first, then the view gets the error with the code 2 and
                // the same message.
                mView.showNetWorkError(2, message);
            }
        });

    }
}
