/*
 * Defines the two sides of the feedback list screen: the view reports a loaded page or a failure
 * message, and the presenter loads a page by number and size.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.user.bean.SuggestionFeedbackResp;

import java.util.List;

public interface SuggestionFeedBackContract {

    interface View extends BaseView {

        /**
         * The last flag is true for a refresh, telling the view to replace its list rather than
         * append to it.
         */
        void showUpLoadSuggestionSuccess(PageHelper<SuggestionFeedbackResp> pageHelper, List<SuggestionFeedbackResp> edgeBeans, boolean b);

        void showUpLoadSuggestionFailure(String message);
    }

    interface Presenter {

        /**
         * Page number and page size are passed as strings and go into the request unchanged.
         */
        void upLoadSuggestion(String nextPage, String mPageSize, boolean refresh);
    }
}
