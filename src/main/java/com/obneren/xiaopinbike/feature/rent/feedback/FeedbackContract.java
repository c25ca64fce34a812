/*
 * The presenter sends one moped-shortage report, and the view hears either success or a failure
 * message.
 */
package com.obneren.xiaopinbike.feature.rent.feedback;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.MopedNotEnoughReq;

public interface FeedbackContract {

    interface View extends BaseView {
        void mopedNotEnoughSuccess();
        void mopedNotEnoughFailure(String message);
    }

    interface Presenter {
        void mopedNotEnough(MopedNotEnoughReq bean);
    }
}
