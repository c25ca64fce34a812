/*
 * A presenter with no behaviour of its own; the injected view is simply handed to BasePresenter.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class QuestionDisposeRecordPresenter extends BasePresenter<QuestionDisposeRecordContract.View>
        implements QuestionDisposeRecordContract.Presenter {

    @Inject
    public QuestionDisposeRecordPresenter(QuestionDisposeRecordContract.View view) {
        super(view);
    }
}
