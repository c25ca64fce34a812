package com.obneren.xiaopinbike.feature.rent.scanunlock;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Holds the scan screen's view. The view is passed to BasePresenter through the injected
 * constructor, which the factory calls.
 */
public class ScanUnLockPresenter extends BasePresenter<ScanUnLockContract.View>
        implements ScanUnLockContract.Presenter{

    @Inject
    public ScanUnLockPresenter(ScanUnLockContract.View view) {
        super(view);
    }

    @Override
    public void scanUnlock(String orderNo, String password) {

    }
}
