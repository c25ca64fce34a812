/*
 * Holds the view for the accident centre screen and adds no behaviour, so all routing on that
 * screen happens in the activity.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class AccidentCenterPresenter extends BasePresenter<AccidentCenterContract.View>
        implements AccidentCenterContract.Presenter {

    @Inject
    public AccidentCenterPresenter(AccidentCenterContract.View view) {
        super(view);
    }
}
