/*
 * Empty view and presenter contracts that pair the fault prompt screen with its presenter.
 */
package com.obneren.xiaopinbike.feature.rent.faultprompt;

import com.garterex.right_core.mvp.BaseView;

public interface FaultPromptContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
