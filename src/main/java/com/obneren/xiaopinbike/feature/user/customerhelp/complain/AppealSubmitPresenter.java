/*
 * Sends a ComplainReq through IUserModel and reports the result to the view. A reply with code 1
 * calls complaintSuccess; any other code calls complaintFailure with the server's description.
 * Network errors go to the base subscriber's handler first and then to the view's network-error
 * display.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class AppealSubmitPresenter extends BasePresenter<AppealSubmitContract.View> implements AppealSubmitContract.Presenter {

    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor.
     */
    @Inject
    IUserModel mIUserModel;

    @Inject
    public AppealSubmitPresenter(AppealSubmitContract.View view) {
        super(view);
    }


    @Override
    public void complaint(ComplainReq complainReq) {
        enqueue(mIUserModel.complaint(complainReq), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only code 1 counts as success; e.g. a reply with code 0 passes its description
                // to complaintFailure.
                if (baseResponse.getCodeId() == 1) {//申诉成功
                    mView.complaintSuccess();
                } else {
                    mView.complaintFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1,errorMsg);
            }
        });

    }


}
