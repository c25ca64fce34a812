/*
 * Sends both member requests with the session from SPUtils and routes the results to the view. A
 * code of 1 counts as success and passes resData on; any other code passes codeDes to the matching
 * failure callback. A network error calls showNetWorkError with type 1 after the subscriber's own
 * handling. userModel is set by field injection after the constructor returns, so it is not yet
 * available inside the constructor.
 */
package com.obneren.xiaopinbike.feature.user.member;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {
    @Inject
    IUserModel userModel;

    @Inject
    public MemberPresenter(MemberContract.View view) {
        super(view);
    }

    @Override
    public void getUserLevel() {
        // The level call takes only the session; the result is passed on even if resData is null.
        enqueue(userModel.getUserLevel(SPUtils.getSession()),
                new ApiSubscriber<BaseResponse<UserLevelBean>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<UserLevelBean> response) {
                        if (1 == response.getCodeId()) {
                            mView.getUserLevelSuccess(response.getResData());
                        } else mView.getUserLevelFailue(response.getCodeDes());
                    }
                    @Override
                    public void handleNetError(String msg) {
                        super.handleNetError(msg);
                        mView.showNetWorkError(1, msg);
                    }
                });
    }

    @Override
    public void getUserLevelDetailList(int pageNo, int pageSize, boolean isRefresh) {
        // pageNo and pageSize are sent as they are, and isRefresh is captured by the subscriber so
        // the response is tagged with the mode that requested it.
        enqueue(userModel.getUserLevelDetailList(SPUtils.getSession(),pageNo,pageSize),
                new ApiSubscriber<BaseResponse<PageHelper<UserLevelDetailInfo>>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<PageHelper<UserLevelDetailInfo>> response) {
                        if (1 == response.getCodeId()) {
                            mView.getUserLevelDetailListSuccess(response.getResData(),isRefresh);
                        } else mView.getUserLevelDetailListFailue(response.getCodeDes());
                    }
                    @Override
                    public void handleNetError(String msg) {
                        // The base handling runs first, then the view is told so it can stop its
                        // spinner.
                        super.handleNetError(msg);
                        mView.showNetWorkError(1, msg);
                    }
                });
    }
}
