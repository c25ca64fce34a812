/*
 * Presenter with no behavior of its own; its injectable constructor only hands the view to
 * BasePresenter.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class ArtificialAppealPresenter extends BasePresenter<ArtificialAppealContract.View>
        implements ArtificialAppealContract.Presenter {

    @Inject
    public ArtificialAppealPresenter(ArtificialAppealContract.View view) {
        super(view);
    }
}
