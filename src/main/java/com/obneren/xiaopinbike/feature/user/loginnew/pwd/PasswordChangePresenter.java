/*
 * Sends a password change request through IUserNewModel using the base presenter's enqueue, with
 * an ApiSubscriber that shows a progress dialog while the call runs. A response code of 0 is
 * passed to the view as success; any other code is passed as a failure carrying the server's
 * message.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.user.bean.ChangePasswordReq;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class PasswordChangePresenter extends BasePresenter<PasswordChangeContract.View> implements PasswordChangeContract.Presenter {
    private static final String TAG = "PasswordChangePresenter";

    @Inject
    public PasswordChangePresenter(PasswordChangeContract.View view) {
        super(view);
    }
    /**
     * Set by field injection after the constructor has run, so it is still unset inside the
     * constructor.
     */
    @Inject
    IUserNewModel mIUserNewModel;

    @Override
    public void passwordEdit(ChangePasswordReq req) {
        enqueue(mIUserNewModel.passwordEdit(req), new ApiSubscriber<BaseDataResponse>(mContext) {

            @Override
            public void onNext(BaseDataResponse baseDataResponse) {
                // Only code 0 counts as success; any other code sends the server message, which
                // may be empty and is then replaced by the view's default text.
                if(baseDataResponse.getCode() == 0){
                    mView.passwordEditSuccess();
                }else{
                    mView.passwordEditFailure(baseDataResponse.getMessage());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

        });
    }
}
