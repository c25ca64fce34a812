/*
 * Runs the help screen's two requests through the user model and turns each reply into a View
 * callback. Both calls queue their request with enqueue and treat code 1 as success. For the
 * phone, the number is first saved to preferences, so the fragment can read it from there on later
 * taps, and is then handed to getPhoneSuccess. The question list is passed to
 * getCommonProblemSuccess. Any other code forwards the server description to the matching failure
 * callback. A network error goes to showNetWorkError after the base handling.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.question;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

public class QuestionPresenter extends BasePresenter<QuestionContract.View>  implements QuestionContract.Presenter {
    /**
     * Set by field injection after the constructor has run, so the constructor cannot use it.
     */
    @Inject
    IUserModel mIUserModel;

    @Inject
    public QuestionPresenter(QuestionContract.View view) {
        super(view);
    }

    @Override
    public void getCustomerServicePhone() {
        enqueue(mIUserModel.getCustomerServicePhone(),new ApiSubscriber<BaseResponse<String>>(mContext){
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.getCodeId()==1){
                    SPUtils.saveCustomerServicePhone(response.getResData());
                    mView.getPhoneSuccess(response.getResData());
                }else {
                    mView.getPhoneFailue(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                mView.showNetWorkError(1, error);
            }
        });
    }

    @Override
    public void getCommonProblem(long id) {
        enqueue(mIUserModel.getCommonProblem(id),new ApiSubscriber<BaseResponse<List<QuestionBean>>>(mContext){
            @Override
            public void onNext(BaseResponse<List<QuestionBean>> response) {
                if (response.getCodeId()==1){
                    mView.getCommonProblemSuccess(response.getResData());
                }else {
                    mView.getCommonProblemFailue(response.getCodeDes());
                }
            }
            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                mView.showNetWorkError(1, error);
            }
        });
    }

}
