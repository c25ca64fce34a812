/*
 * A presenter with no behaviour of its own, which only hands the injected view to BasePresenter
 * through its @Inject constructor.
 */
package com.obneren.xiaopinbike.feature.rent.faultprompt;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class FaultPromptPresenter extends BasePresenter<FaultPromptContract.View> implements FaultPromptContract.Presenter {

    @Inject
    public FaultPromptPresenter(FaultPromptContract.View view) {
        super(view);
    }
}
