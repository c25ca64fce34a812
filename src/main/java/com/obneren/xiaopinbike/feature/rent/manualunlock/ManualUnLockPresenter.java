/*
 * Presenter for the manual-unlock screen, built through injection with its view handed to
 * BasePresenter. The activity returns the typed bike number as its result without calling this
 * presenter's unLock.
 */
package com.obneren.xiaopinbike.feature.rent.manualunlock;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class ManualUnLockPresenter extends BasePresenter<ManualUnLockContract.View> implements ManualUnLockContract.Presenter {

    @Inject
    public ManualUnLockPresenter(ManualUnLockContract.View view) {
        super(view);
    }

    @Override
    public void unLock(String unlockCode,String bikeNo) {

    }
}
