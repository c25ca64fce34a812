/*
 * Fetches the current user's status once the countdown ends and reports the result back to the
 * view. The stored session is wrapped in a request, serialised to JSON and signed, then both are
 * passed to the user model and queued with enqueue. A response with code 1 and data passes the
 * status to the view, while any other code or missing data sends the server's message to the
 * failure callback. A transport error goes to showError, which closes the screen.
 */
package com.obneren.xiaopinbike.feature.rent.rentloading;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class RentLoadingPresenter extends BasePresenter<RentLoadingContract.View>
        implements RentLoadingContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public RentLoadingPresenter(RentLoadingContract.View view) {
        super(view);
    }

    @Override
    public void getUserStatus() {
        String session = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session);
        String param = new Gson().toJson(sessionReq);
        // The signature is computed over the exact JSON string that is sent, so the two must come
        // from the same serialised value.
        String jsonSign = CommonUtils.getSign(param);
        enqueue(userModel.getUserInfo(param, jsonSign),
                new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> userInfoBaseResponse) {
                        if (userInfoBaseResponse.getCodeId() == 1) {
                            UserInfo data = userInfoBaseResponse.getResData();
                            // A successful code with no data is still treated as a failure and
                            // shows the response's own description.
                            if (data != null) {
                                String status = data.getStatus();
                                mView.showUserStatusSuccess(status);
                            } else {
                                mView.showGetUserStatusFailure(userInfoBaseResponse.getCodeDes());
                            }
                        } else {
                            mView.showGetUserStatusFailure(userInfoBaseResponse.getCodeDes());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber's error handling runs first, and the view is told
                        // afterwards.
                        super.onError(t);
                        mView.showError();
                    }
                });
    }
}
