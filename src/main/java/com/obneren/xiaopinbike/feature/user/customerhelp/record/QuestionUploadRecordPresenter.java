/*
 * Fetches one page of problem-report records for the stored session and routes the result to the
 * view. appealListPage builds a paged request and hands it to enqueue with an ApiSubscriber that
 * asks for a progress dialog. A status code of 1 delivers the page. Any other code sends the
 * server's description to appealListPageFailure. Errors go to the view's generic error state.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BasePageWithSessionRequest;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class QuestionUploadRecordPresenter extends BasePresenter<QuestionUploadRecordContract.View>
        implements QuestionUploadRecordContract.Presenter{
    /**
     * Set by field injection after construction, so it is usable only once injection has finished;
     * appealListPage needs it.
     */
    @Inject
    IUserModel mIUserModel;

    @Inject
    public QuestionUploadRecordPresenter(QuestionUploadRecordContract.View view) {
        super(view);
    }

    @Override
    public void appealListPage(int pageNo, int pageSize, boolean isRefresh) {
        // The session is read at request time, so each page uses the session stored at that
        // moment.
        BasePageWithSessionRequest request = new BasePageWithSessionRequest(SPUtils.getSession(), pageNo, pageSize);
        enqueue(mIUserModel.appealListPage(request),
                new ApiSubscriber<BaseResponse<PageHelper<AppealRecordBean>>>(mContext){
            @Override
            public void onNext(BaseResponse<PageHelper<AppealRecordBean>> response) {
                // Only code 1 counts as success. With any other code, getCodeDes goes to
                // appealListPageFailure, where an empty text is replaced with a default.
                if(response.getCodeId() == 1){
                    PageHelper<AppealRecordBean> resData = response.getResData();
                    // On refresh, a null page or an empty list goes to showEmptyData, and neither
                    // view callback runs; on load-more the page is passed on so shown records stay.
                    if(isRefresh && (resData == null || resData.getList().size() == 0)){
                        mView.showEmptyData();
                        return;
                    }

                    mView.appealListPageSuccess(resData, isRefresh);
                }else {
                    mView.appealListPageFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Runs the subscriber's own error handling before switching the view to its error
                // state. mCanRequestNetWork is not reset on this path.
                super.onError(t);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
