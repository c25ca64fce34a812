/*
 * Presenter for the phone-change error screen; it only keeps the view handed to BasePresenter and
 * defines no operations of its own.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class ChangePhoneErrorPresenter extends BasePresenter<ChangePhoneErrorContract.View> implements ChangePhoneErrorContract.Presenter {

    @Inject
    public ChangePhoneErrorPresenter(ChangePhoneErrorContract.View view) {
        super(view);
    }
}
