/*
 * Sends a dispatch appeal through the injected user model and routes the response to the view.
 * dispatchAppeal queues the model's call with enqueue; the subscriber then calls exactly one view
 * method per response, chosen by its code id, while network errors take a separate path.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class DispatchAppealPresenter extends BasePresenter<DispatchAppealContract.View>
        implements DispatchAppealContract.Presenter {

    @Inject
    IUserModel mIUserModel;

    @Inject
    public DispatchAppealPresenter(DispatchAppealContract.View view) {
        super(view);
    }

    @Override
    public void dispatchAppeal(AppealReq req) {
        enqueue(mIUserModel.dispatchAppeal(req),new ApiSubscriber<BaseResponse<AppealResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<AppealResp> response) {
                // Code id 1 means success and passes the data on, which may be null; any other
                // code shows the server's description.
                if (response.getCodeId() == 1) {
                    mView.dispatchAppealSuccess(response.getResData());
                }else {
                    mView.dispatchAppealFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // Runs the subscriber's default error handling first, then has the view show its
                // network error state.
                super.handleNetError(msg);
                mView.showNetWorkError(1,msg);
            }
        });
    }
}
