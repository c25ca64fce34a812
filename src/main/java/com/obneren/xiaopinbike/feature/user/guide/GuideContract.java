/*
 * Declares the empty view and presenter roles linking GuideActivity and GuidePresenter.
 */
package com.obneren.xiaopinbike.feature.user.guide;

import com.garterex.right_core.mvp.BaseView;

public interface GuideContract {
    /**
     * view
     */
    interface View extends BaseView {
    }

    /**
     * @Model 无model
     */
    /**
     * Presenter
     */
    interface Presenter {
    }
}
