/*
 * Fetches one page of score change records through the injected user model and reports the outcome
 * to the view. A response with code 0 passes its data to the success callback together with the
 * caller's isRefresh flag. Any other code passes the server message to the failure callback.
 * Network errors reach the view twice: once as a network error and once as a failure.
 */
package com.obneren.xiaopinbike.feature.rent.score;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BasePageRequest;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.rent.bean.ScoreRecordBean;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class ScoreRecordPresenter extends BasePresenter<ScoreRecordContract.View> implements ScoreRecordContract.Presenter {

    @Inject
    IUserNewModel userNewModel;


    @Inject
    public ScoreRecordPresenter(ScoreRecordContract.View view) {
        super(view);
    }

    @Override
    public void queryUserScoreChangePage(int pageIndex,int pageSize,boolean isRefresh) {
        // pageIndex is passed through as given. The activity sends 1 for a refresh and the
        // helper's next page for load-more.
        BasePageRequest request = new BasePageRequest(pageIndex,pageSize);
        enqueue(userNewModel.queryUserScoreChangePage(request), new ApiSubscriber<BaseDataResponse<RecordsPageHelper<ScoreRecordBean>>>(mContext) {

            @Override
            public void onNext(BaseDataResponse<RecordsPageHelper<ScoreRecordBean>> response) {
                if (response.getCode()==0) {
                    mView.queryUserScoreChangePageSuccess(response.getData(),isRefresh);
                } else {
                    mView.queryUserScoreChangePageFailure(response.getMessage());
                }
            }

            @Override
            public void handleNetError(String message) {
                // The base handling runs first, then the view gets the network error with type 1
                // and the failure that resets the page request state.
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
                mView.queryUserScoreChangePageFailure(message);
            }

            @Override
            public boolean isShowProgressDialog() {
                // Returning true opts into the subscriber's progress dialog for every request,
                // refreshes and load-more alike.
                return true;
            }
        });
    }

}
