/*
 * Pairs the manual-unlock view, which adds nothing to BaseView, with a presenter exposing a single
 * unLock call that takes an unlock code and a bike number.
 */
package com.obneren.xiaopinbike.feature.rent.manualunlock;

import com.garterex.right_core.mvp.BaseView;

public interface ManualUnLockContract {
    interface View extends BaseView {
    }
    interface Presenter {
        void unLock(String unlockCode, String bikeNo);
    }
}
