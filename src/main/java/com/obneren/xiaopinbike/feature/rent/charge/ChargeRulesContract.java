/*
 * Declares the view and presenter roles for the fare rules screen; both are empty, so the view
 * needs only what BaseView provides.
 */
package com.obneren.xiaopinbike.feature.rent.charge;

import com.garterex.right_core.mvp.BaseView;

public interface ChargeRulesContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}
