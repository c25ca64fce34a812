/*
 * Presenter with no behaviour of its own, whose injectable constructor only hands the view to
 * BasePresenter so that Dagger can build it.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.suggestion;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class SuggestionAndFeedbackPresenter extends BasePresenter<SuggestionAndFeedbackContract.View> implements SuggestionAndFeedbackContract.Presenter {

    @Inject
    public SuggestionAndFeedbackPresenter(SuggestionAndFeedbackContract.View view) {
        super(view);
    }
}
