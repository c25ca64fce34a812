/*
 * Presenter for screen one. It only hands its view to BasePresenter and adds no behaviour, because
 * the activity does its own checks.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * @Description: 修改手机第一步，presenter
 */
public class PhoneChangeOnePresenter extends BasePresenter<PhoneChangeOneContract.View> implements PhoneChangeOneContract.Presenter {


    @Inject
    public PhoneChangeOnePresenter(PhoneChangeOneContract.View view) {
        super(view);
    }


}
