/*
 * Runs the self-return screen's three server calls and maps each answer to a View callback. User
 * info and return confirmation send a Gson JSON body with a signature from CommonUtils.getSign,
 * while the description call sends only its code. Each call goes to enqueue with an ApiSubscriber,
 * and only codeId 1 counts as success.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.DescDetailBean;
import com.obneren.xiaopinbike.data.rent.bean.SelfReturnReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class SelfReturnPresenter extends BasePresenter<SelfReturnContract.View> implements SelfReturnContract.Presenter {

    /**
     * Both models are set by field injection after construction, so they can only be used once
     * injection has finished.
     */
    @Inject
    IUserModel userModel;
    @Inject
    IRentModel rentModel;

    @Inject
    public SelfReturnPresenter(SelfReturnContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        // The stored session is wrapped in a SessionReq and serialized. The signature is computed
        // from that exact JSON string, and both are sent together.
        String session = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session);
        Gson gson = new Gson();
        String json = gson.toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getUserInfo(json, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                // After the base handling, the view is told about the network error with code 1.
                mView.showNetWorkError(1, msg);
            }

            @Override
            public void onNext(BaseResponse<UserInfo> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    UserInfo userInfo = baseResponse.getResData();
                    // A success code with no data is still reported as a failure, with a fixed
                    // message.
                    if (userInfo != null) {
                        mView.getUserInfoSuccess(userInfo);
                    } else {
                        mView.getUserInfoFailure("用户信息为空");
                    }
                } else {
                    mView.getUserInfoFailure(baseResponse.getCodeDes());
                }
            }
        });
    }

    @Override
    public void xpDescriptionDetail(int codeId) {
        enqueue(rentModel.xpDescriptionDetail(codeId), new ApiSubscriber<BaseResponse<DescDetailBean>>(mContext) {

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<DescDetailBean> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.xpDescriptionDetailSuccess(baseResponse.getResData());
                } else {
                    mView.xpDescriptionDetailFailure();
                }
            }

        });
    }

    @Override
    public void userConfirmReturn(SelfReturnReq selfReturnReq) {
        Gson gson = new Gson();
        // The request already carries the session, reason code and rent id set by the screen. It
        // is serialized and signed the same way as the user info request.
        String json = gson.toJson(selfReturnReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.userConfirmReturn(json, sign), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> baseResponse) {
                // On any code but 1 the server's codeDes goes to the view, which supplies its own
                // text if it is empty.
                if (baseResponse.getCodeId() == 1) {
                    mView.userConfirmReturnSuccess(baseResponse.getResData());
                } else {
                    mView.userConfirmReturnFailure(baseResponse.getCodeDes());
                }
            }

        });
    }
}
