/*
 * Declares empty View and Presenter interfaces that pair the ArtificialAppeal screen's MVP
 * classes.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.garterex.right_core.mvp.BaseView;

public interface ArtificialAppealContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}
