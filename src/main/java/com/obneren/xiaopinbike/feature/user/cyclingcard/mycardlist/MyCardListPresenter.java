/*
 * Loads the card list for the current session through IUserModel and passes the reply to the view.
 * A response code of 1 counts as success. Any other code sends the server's description to the
 * failure callback, and network errors go to showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

public class MyCardListPresenter extends BasePresenter<MyCardListContract.View> implements MyCardListContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public MyCardListPresenter(MyCardListContract.View view) {
        super(view);
    }

    @Override
    public void getMonthCard() {

        // A new subscriber is built on each call, so repeated loads do not share callback state.
        ApiSubscriber<BaseResponse<List<CyclingCardBean>>> subscriber = new ApiSubscriber<BaseResponse<List<CyclingCardBean>>>(mContext) {

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<List<CyclingCardBean>> data) {
                // Only codeId 1 passes resData to the success callback; for example, a codeId of 0
                // sends codeDes to getMyMonthCardFauil instead.
                if (data.getCodeId() == 1) {
                    mView.getMyMonthCardSuccess(data.getResData());
                } else {
                    mView.getMyMonthCardFauil(data.getCodeDes());
                }

            }

            @Override
            public void handleNetError(String errorMessage) {
                // Calls super first so ApiSubscriber's own handling still runs, then asks the view
                // to show a network error of type 1.
                super.handleNetError(errorMessage);
                mView.showNetWorkError(1, errorMessage);
            }
        };
        // The session is read when the request is made, not when the presenter is created.
        enqueue(userModel.getMyMonthCard(SPUtils.getSession()), subscriber);
    }
}
