/*
 * Loads the customer-service phone number for the H5 screen. The request runs through the base
 * presenter's enqueue. A successful response is stored in SPUtils and handed to the view, and a
 * network error is reported through showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.h5;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class H5Presenter extends BasePresenter<H5Contract.View> implements H5Contract.Presenter {

    /**
     * Both model fields are set after construction by H5Presenter_MembersInjector, so they are
     * still null inside the constructor.
     */
    @Inject
    IUserModel mIUserModel;
    @Inject
    IRentModel mIRentModel;

    @Inject
    public H5Presenter(H5Contract.View view) {
        super(view);
    }

    @Override
    public void getCustomerServicePhone() {
        enqueue(mIUserModel.getCustomerServicePhone(), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> tBaseResponse) {
                // Only code 1 reaches the view; any other code ends here with no callback at all.
                if (tBaseResponse.getCodeId() == 1) {
                    SPUtils.saveCustomerServicePhone(tBaseResponse.getResData());
                    mView.getPhoneSuccess(tBaseResponse.getResData());
                }
            }

            @Override
            public void handleNetError(String errorMessage) {
                super.handleNetError(errorMessage);
                mView.showNetWorkError(1, errorMessage);
            }
        });
    }

}
