/*
 * Fetches the operator list from the rent model and routes the outcome to the view. The request
 * runs through enqueue with an ApiSubscriber that shows a progress dialog. The response code
 * decides between the success and failure callbacks, and transport errors go to the view's network
 * error display.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.View> implements ChooseCityContract.Presenter {

    @Inject
    IUserModel userModel;
    @Inject
    IPayModel payModel;
    @Inject
    IRentModel rentModel;

    @Inject
    public ChooseCityPresenter(ChooseCityContract.View mView) {
        super(mView);
    }

    @Override
    public void getOperatorList() {
        enqueue(rentModel.getOperatorList(), new ApiSubscriber<BaseResponse<List<OperatorBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<OperatorBean>> listBaseResponse) {
                // A code of 1 counts as success and passes resData to the view; any other code
                // passes codeDes as the failure message.
                if (listBaseResponse.getCodeId() == 1) {
                    mView.getOperatorListSuccess(listBaseResponse.getResData());
                } else {
                    mView.getOperatorListfauil(listBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                // The base error handling runs first, then the view shows the message through
                // showNetWorkError.
                super.handleNetError(errorMsg);
                mView.showNetWorkError(6, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
