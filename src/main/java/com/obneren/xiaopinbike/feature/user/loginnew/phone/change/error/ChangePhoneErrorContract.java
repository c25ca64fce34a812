/*
 * Declares the view and presenter roles for the phone-change error screen; neither adds methods,
 * and the view only inherits BaseView.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error;

import com.garterex.right_core.mvp.BaseView;

public interface ChangePhoneErrorContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }
}
