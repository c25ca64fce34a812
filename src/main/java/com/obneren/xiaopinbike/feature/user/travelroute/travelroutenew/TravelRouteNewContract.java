/*
 * Empty view and presenter contracts that let the trip screen fit the MVP base classes without
 * adding any methods.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew;

import com.garterex.right_core.mvp.BaseView;

public interface TravelRouteNewContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
