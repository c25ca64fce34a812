/*
 * Loads one page of suggestion feedback for the current session and routes the outcome to the
 * view. It builds a request from the stored session and the page arguments, serializes it to JSON,
 * signs that JSON, and enqueues the model call with an ApiSubscriber. The response code and page
 * contents then decide whether the view shows data, the empty state, a failure message or the
 * error state.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.AllBicycleRouteReq;
import com.obneren.xiaopinbike.data.user.bean.SuggestionFeedbackResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class SuggestionFeedBackPresenter extends BasePresenter<SuggestionFeedBackContract.View> implements SuggestionFeedBackContract.Presenter {

    @Inject
    IUserModel mIUserModel;

    @Inject
    public SuggestionFeedBackPresenter(SuggestionFeedBackContract.View view) {
        super(view);
    }

    @Override
    public void upLoadSuggestion(String pageNum, String pageSize, final boolean isRefresh) {
        String session = SPUtils.getSession();
        // The session is read on each call, so a request made after the session changes uses the
        // new one.
        AllBicycleRouteReq request = new AllBicycleRouteReq(session, pageNum, pageSize);
        String requestJson = new Gson().toJson(request);
        // The sign is computed over the exact JSON string that is sent, so the request must not be
        // changed after this line.
        String sign = CommonUtils.getSign(requestJson);
        enqueue(mIUserModel.getSuggestionFeedBackList(requestJson, sign), new ApiSubscriber<BaseResponse<PageHelper<SuggestionFeedbackResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<SuggestionFeedbackResp>> response) {
                // Only code 1 counts as success; any other code passes codeDes to the view as the
                // failure message.
                if (response.getCodeId() == 1) {
                    PageHelper<SuggestionFeedbackResp> pageHelper = response.getResData();
                    // A null result, or an empty page on refresh, shows the empty state and the list
                    // is left untouched; an empty further page is passed on to the view.
                    if (pageHelper == null || (isRefresh && pageHelper.getList().size() == 0)) {
                        mView.showEmptyData();
                    } else {
                        mView.showUpLoadSuggestionSuccess(pageHelper, pageHelper.getList(), isRefresh);
                    }
                } else {
                    mView.showUpLoadSuggestionFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the view switches to its error state.
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                // A progress dialog is requested for every call, including pull-to-refresh and
                // load-more.
                return true;
            }
        });
    }
}
