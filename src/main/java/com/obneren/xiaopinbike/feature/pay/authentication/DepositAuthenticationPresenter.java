/*
 * Presenter for the deposit authentication screen. It holds the view through BasePresenter and an
 * injected IPayModel, and adds no request of its own.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.pay.IPayModel;

import javax.inject.Inject;

public class DepositAuthenticationPresenter extends BasePresenter<DepositAuthenticationContract.View> implements DepositAuthenticationContract.Presenter {


    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    IPayModel mIPayModel;

    @Inject
    public DepositAuthenticationPresenter(DepositAuthenticationContract.View rootView) {
        super(rootView);
    }


}
