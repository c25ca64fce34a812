/*
 * Runs the customer-help requests through the injected user model and reports each outcome to the
 * view. Each method enqueues a model call with an ApiSubscriber. In onNext, a codeId of 1 counts
 * as success and resData goes to the success callback; any other codeId sends codeDes to the
 * failure callback. Network errors first run the subscriber's default handling, then reach
 * showNetWorkError. The phone request also saves the number to SPUtils. The route request
 * serialises and signs its body before sending it.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

public class CustomerHelpNewPresenter extends BasePresenter<CustomerHelpNewContract.View> implements CustomerHelpNewContract.Presenter {

    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor;
     * none of the request methods may run before injection.
     */
    @Inject
    IUserModel mIUserModel;

    @Inject
    public CustomerHelpNewPresenter(CustomerHelpNewContract.View view) {
        super(view);
    }

    @Override
    public void getCustomerServicePhone() {
        // A response with codeId 1 counts as success; with any other codeId, codeDes is passed on
        // as the error message.
        enqueue(mIUserModel.getCustomerServicePhone(), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse.getCodeId() == 1){
                    // The phone number is saved to preferences before the view is told, so code
                    // the view triggers can already read the saved value.
                    SPUtils.saveCustomerServicePhone(stringBaseResponse.getResData());
                    mView.getPhoneSuccess(stringBaseResponse.getResData());
                }else {
                    mView.getPhoneFailure(stringBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                // Every network-error handler in this class passes the same first argument, 1, to
                // showNetWorkError.
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void getCommonProblem(long type) {
        // type is passed to the model unchanged; only the response code is checked here.
        enqueue(mIUserModel.getCommonProblem(type), new ApiSubscriber<BaseResponse<List<QuestionBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<QuestionBean>> stringBaseResponse) {
                if (stringBaseResponse.getCodeId() == 1){
                    mView.getCommonProblemSuccess(stringBaseResponse.getResData());
                }else {
                    mView.getCommonProblemFailue(stringBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void xpSystemSettingInfo() {
        enqueue(mIUserModel.xpSystemSettingInfo(), new ApiSubscriber<BaseResponse<OnlineCustomerHelpResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<OnlineCustomerHelpResp> stringBaseResponse) {
                if (stringBaseResponse.getCodeId() == 1){
                    mView.xpSystemSettingInfoSuccess(stringBaseResponse.getResData());
                }else {
                    mView.xpSystemSettingInfoFailure(stringBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void getXiaoPinMopedRoute(AllMopedRouteReq req, boolean isRefresh) {
        // The signature is computed over this exact JSON string and both are sent together, so the
        // body must not be serialised again or changed between these steps.
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(mIUserModel.getXiaoPinMopedRoute(json,sign), new ApiSubscriber<BaseResponse<PageHelper<XiaoPinRouteResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<XiaoPinRouteResp>> pageHelperBaseResponse) {
                if (pageHelperBaseResponse.getCodeId() == 1){
                    // Example: codeId 1 with resData null, or with totalCount 0, calls
                    // getAllMopedRouteEmpty; codeId 1 with totalCount 5 calls
                    // getAllMopedRouteSuccess with isRefresh.
                    if (pageHelperBaseResponse.getResData() == null || pageHelperBaseResponse.getResData().getTotalCount() == 0){
                        mView.getAllMopedRouteEmpty();
                    }else {
                        mView.getAllMopedRouteSuccess(pageHelperBaseResponse.getResData(), isRefresh);
                    }
                }else {
                    mView.getAllMopedRouteFailure(pageHelperBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void rentAppealInfo(AppealReq req,int type) {
        enqueue(mIUserModel.rentAppealInfo(req), new ApiSubscriber<BaseResponse<RentAppealInfoResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<RentAppealInfoResp> rentAppealInfoRespBaseResponse) {
                if (rentAppealInfoRespBaseResponse.getCodeId() == 1){
                    // type is not sent to the server; the callback captures it and passes it back
                    // to the view with the result.
                    mView.rentAppealInfoSuccess(rentAppealInfoRespBaseResponse.getResData(),type);
                }else {
                    mView.rentAppealInfoFailure(rentAppealInfoRespBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

}
