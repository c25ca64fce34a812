/*
 * Pairs the screen's two status callbacks with the presenter's single request that triggers them.
 */
package com.obneren.xiaopinbike.feature.rent.rentloading;

import com.garterex.right_core.mvp.BaseView;

public interface RentLoadingContract {
    interface View extends BaseView {
        void showUserStatusSuccess(String status);

        void showGetUserStatusFailure(String msg);
    }

    interface Presenter {
        void getUserStatus();
    }
}
