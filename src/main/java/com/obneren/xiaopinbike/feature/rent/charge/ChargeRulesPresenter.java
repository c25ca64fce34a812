/*
 * Presenter for the fare rules screen that only passes its view to BasePresenter; the activity
 * does all formatting itself.
 */
package com.obneren.xiaopinbike.feature.rent.charge;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class ChargeRulesPresenter extends BasePresenter<ChargeRulesContract.View> implements ChargeRulesContract.Presenter {

    @Inject
    public ChargeRulesPresenter(ChargeRulesContract.View mView) {
        super(mView);
    }
}
