/*
 * Loads the user's cards for the choice screen. myRiderCard sends the stored session with the
 * operator, moped type and order id to the user model and enqueues the call. Its subscriber shows
 * a progress dialog, then routes the response to the view's success or failure callback.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

public class CyclingCardChoosePresenter extends BasePresenter<CyclingCardChooseContract.View>
    implements CyclingCardChooseContract.Presenter {

    @Inject
    public CyclingCardChoosePresenter(CyclingCardChooseContract.View view) {
        super(view);
    }

    /**
     * Field-injected after construction by the factory or members injector, so it is null inside
     * the constructor, and myRiderCard works only after injection.
     */
    @Inject
    IUserModel userModel;

    @Override
    public void myRiderCard(long operatorId, int mopedType, long orderId) {
        enqueue(
            userModel.getMyRiderCard(SPUtils.getSession(), operatorId, mopedType, orderId),
            new ApiSubscriber<BaseResponse<List<CyclingCardBean>>>(mContext) {
                @Override
                public boolean isShowProgressDialog() {
                    return true;
                }

                @Override
                public void onNext(BaseResponse<List<CyclingCardBean>> bean) {
                    //获取我的助力卡成功
                    if (bean.getCodeId() == 1) {
                        mView.getMyRiderCardSuccess(bean.getResData());
                    } else {
                        mView.getMyRiderCardFauil(bean.getCodeDes());
                    }
                }

                // Runs the base handling first, then reports to the view with type 8 and the
                // message; the failure callback is not called on network errors.
                @Override
                public void handleNetError(String errorMsg) {
                    super.handleNetError(errorMsg);
                    mView.showNetWorkError(8, errorMsg);
                }
            }
        );
    }
}
