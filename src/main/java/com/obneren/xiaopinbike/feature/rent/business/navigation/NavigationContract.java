/*
 * Pairs the navigation screen's view and presenter roles; neither adds any methods.
 */
package com.obneren.xiaopinbike.feature.rent.business.navigation;

import com.garterex.right_core.mvp.BaseView;

public interface NavigationContract {
    interface View extends BaseView{
    }

    interface Presenter{
    }
}
