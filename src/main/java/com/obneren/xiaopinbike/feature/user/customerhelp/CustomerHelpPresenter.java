/*
 * Presenter that only hands its view to BasePresenter; it defines no requests of its own.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class CustomerHelpPresenter extends BasePresenter<CustomerHelpContract.View> implements CustomerHelpContract.Presenter {

    @Inject
    public CustomerHelpPresenter(CustomerHelpContract.View view) {
        super(view);
    }
}
