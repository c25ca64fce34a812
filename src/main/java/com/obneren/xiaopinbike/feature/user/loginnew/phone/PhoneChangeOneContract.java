/*
 * Declares the view and presenter roles for screen one. Both are empty, so they add nothing beyond
 * BaseView.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.garterex.right_core.mvp.BaseView;

/**
 * <修改手机第一步，contract>
 */
public interface PhoneChangeOneContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}
