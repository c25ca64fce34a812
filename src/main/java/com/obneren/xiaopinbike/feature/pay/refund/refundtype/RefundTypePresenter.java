/*
 * Presenter for the refund-reason screen. Its injected constructor passes the view to
 * BasePresenter, and the user model arrives afterwards by field injection.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundtype;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.user.IUserModel;

import javax.inject.Inject;

public class RefundTypePresenter extends BasePresenter<RefundTypeContract.View> implements RefundTypeContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public RefundTypePresenter(RefundTypeContract.View view) {
        super(view);
    }
}
