/*
 * Pairs the feedback screen's view callbacks with the one presenter call that sends feedback; the
 * view receives the upload result as either success or a failure message.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import com.garterex.right_core.mvp.BaseView;

/**
 * Description：意见反馈
 */
public interface SuggestionContract {


    interface View extends BaseView {

        void showUpLoadSuggestionSuccess();

        void showUpLoadSuggestionFailure(String message);

    }

    interface Presenter {

        void upLoadSuggestion(String content, String sessionId);

    }
}
