/*
 * Empty view and presenter contracts for the customer help screen.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.garterex.right_core.mvp.BaseView;

public interface CustomerHelpContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
