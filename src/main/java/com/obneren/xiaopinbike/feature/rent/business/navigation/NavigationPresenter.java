/*
 * Presenter for the navigation screen. It is constructed with its view, and the rent model is set
 * through field injection only after construction.
 */
package com.obneren.xiaopinbike.feature.rent.business.navigation;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.rent.IRentModel;

import javax.inject.Inject;

public class NavigationPresenter extends BasePresenter<NavigationContract.View> implements NavigationContract.Presenter {

    @Inject
    IRentModel rentModel;

    @Inject
    public NavigationPresenter(NavigationContract.View view) {
        super(view);
    }
}
