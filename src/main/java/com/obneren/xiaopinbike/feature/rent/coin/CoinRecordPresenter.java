/*
 * Requests one page of coin records through userNewModel and reports the outcome to the view. A
 * response with code 0 goes to myScoreRecordPageSuccess with the page data and the caller's
 * isRefresh flag. Any other code goes to myScoreRecordPageFailure with the server message.
 * userNewModel is assigned only after construction, so the constructor must not use it.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.rent.bean.CoinRecordBean;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class CoinRecordPresenter extends BasePresenter<CoinRecordContract.View> implements CoinRecordContract.Presenter {
    @Inject
    IUserNewModel userNewModel;

    @Inject
    public CoinRecordPresenter(CoinRecordContract.View view) {
        super(view);
    }

    @Override
    public void myScoreRecordPage(int currentPage, int pageSize, boolean isRefresh) {
        enqueue(userNewModel.myScoreRecordPage(currentPage, pageSize), new ApiSubscriber<BaseDataResponse<RecordsPageHelper<CoinRecordBean>>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<RecordsPageHelper<CoinRecordBean>> pageHelperBaseDataResponse) {
                // Only code 0 counts as success. With any other code, a null or empty message
                // falls back to the view's default text.
                if (pageHelperBaseDataResponse.getCode() == 0) {
                    mView.myScoreRecordPageSuccess(pageHelperBaseDataResponse.getData(), isRefresh);
                } else {
                    mView.myScoreRecordPageFailure(pageHelperBaseDataResponse.getMessage());
                }
            }

            @Override
            public void handleNetError(String s) {
                super.handleNetError(s);
                // Network errors go to showNetWorkError, and also to myScoreRecordPageFailure so
                // the page request state is reset.
                mView.showNetWorkError(1, s);
                mView.myScoreRecordPageFailure(s);
            }

            // Returns true for every request, refresh and next page alike.
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
