package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import com.garterex.right_core.mvp.BaseView;

/**
 * Empty MVP contract: the presenter has no operations and the view adds nothing to BaseView.
 */
public interface GuideReturnParkingContract {

    interface Presenter {
    }

    interface View extends BaseView {
    }
}
