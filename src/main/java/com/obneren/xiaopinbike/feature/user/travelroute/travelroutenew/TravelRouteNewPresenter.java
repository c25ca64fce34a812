/*
 * Presenter for the trip screen with no logic of its own. Dagger builds it with the view, which it
 * hands to the base class.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class TravelRouteNewPresenter extends BasePresenter<TravelRouteNewContract.View> implements TravelRouteNewContract.Presenter {

    @Inject
    public TravelRouteNewPresenter(TravelRouteNewContract.View view) {
        super(view);
    }
}
