/*
 * Declares the empty view and presenter roles that connect AccidentCenterActivity to its
 * presenter.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident;

import com.garterex.right_core.mvp.BaseView;

public interface AccidentCenterContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
