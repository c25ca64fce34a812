/*
 * Declares the view and presenter roles of the card detail screen; neither has any methods.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.detail;

import com.garterex.right_core.mvp.BaseView;

public interface MyCardDetailContract {

    interface View extends BaseView{
    }

    interface Presenter {

    }
}
