/*
 * Presenter for the card detail screen. It passes its view to BasePresenter, gets a user model by
 * field injection, and defines no operations of its own.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.detail;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.user.IUserModel;

import javax.inject.Inject;

public class MyCardDetailPresenter extends BasePresenter<MyCardDetailContract.View>
        implements MyCardDetailContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public MyCardDetailPresenter(MyCardDetailContract.View view) {
        super(view);
    }

}
