/*
 * Fetches an order's charge rule and the customer-service phone number through the injected
 * IUserModel, then turns each BaseResponse into a view callback. Both requests go through
 * BasePresenter.enqueue with an ApiSubscriber, and a codeId of 1 marks success. mIUserModel is set
 * by field injection after the constructor runs, so neither method may be called before injection
 * completes.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class PayDetailNewPresenter extends BasePresenter<PayDetailNewContract.View> implements PayDetailNewContract.Presenter {

    /**
     * Assigned by PayDetailNewPresenter_MembersInjector after construction, not by the
     * constructor.
     */
    @Inject
    IUserModel mIUserModel;

    @Inject
    public PayDetailNewPresenter(PayDetailNewContract.View view) {
        super(view);
    }

    @Override
    public void getRule(long orderId) {
        enqueue(mIUserModel.getOrderChargerule(orderId), new ApiSubscriber<BaseResponse<A11ChargeRuleBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<A11ChargeRuleBean> beanBaseResponse) {
                // Code 1 with non-null data calls getRuleSuccess. Code 1 with null data calls
                // getRuleFailue with a fixed local message. Any other code calls getRuleFailue
                // with the server's codeDes.
                if (beanBaseResponse.getCodeId() == 1) {
                    A11ChargeRuleBean resData = beanBaseResponse.getResData();
                    if (resData != null) {
                        mView.getRuleSuccess(resData);
                    } else {
                        mView.getRuleFailue("未查询到附近有租车站点");
                    }
                } else {
                    mView.getRuleFailue(beanBaseResponse.getCodeDes());
                }
            }
        });
    }

    @Override
    public void getCustomerServicePhone() {
        enqueue(mIUserModel.getCustomerServicePhone(), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String > basicBeanBaseResponse) {
                // The number is cached through SPUtils before the view is told, so later reads of
                // the saved value already see it. Any other codeId reaches neither view callback
                // from this override.
                if (basicBeanBaseResponse.getCodeId() == 1) {
                    //保存数据
                    SPUtils.saveCustomerServicePhone(basicBeanBaseResponse.getResData());
                    mView.getPhoneSuccess(basicBeanBaseResponse.getResData());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // Keeps the ApiSubscriber default handling, then also reports the error to the
                // view with status code 1.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }
}
