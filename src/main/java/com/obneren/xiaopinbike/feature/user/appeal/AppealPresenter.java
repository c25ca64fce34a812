/*
 * Sends the appeal through the injected IUserModel's complaint call and maps the response to view
 * callbacks. Code 1 means success, and any other code passes the server description to
 * appealFailure. Network errors go to showNetWorkError with type 1.
 */
package com.obneren.xiaopinbike.feature.user.appeal;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import javax.inject.Inject;

/**
 * 行为分扣分申诉，经人工申诉接口（rent/complaint）提交给客服处理
 */
public class AppealPresenter extends BasePresenter<AppealContract.View> implements AppealContract.Presenter {

    /**
     * Field-injected after the constructor returns, so it is still unset inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public AppealPresenter(AppealContract.View view) {
        super(view);
    }

    @Override
    public void appeal(ComplainReq req) {
        enqueue(userModel.complaint(req), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only codeId 1 counts as success; for example, a response with code 0 and a
                // message goes to appealFailure with that message.
                if (baseResponse.getCodeId() == 1) {
                    mView.appealSuccess();
                } else {
                    mView.appealFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
