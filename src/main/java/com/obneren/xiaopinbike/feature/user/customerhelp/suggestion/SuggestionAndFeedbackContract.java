/*
 * Empty view and presenter contracts that pair the suggestion-and-feedback screen with its
 * presenter.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.suggestion;

import com.garterex.right_core.mvp.BaseView;

public interface SuggestionAndFeedbackContract {
    interface View extends BaseView{

    }
    interface Presenter{

    }


}
