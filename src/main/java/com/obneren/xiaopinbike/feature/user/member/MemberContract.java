/*
 * Lists the two requests the member screen makes and the callbacks it receives: each request has a
 * success callback and a failure callback that carries the server's message. isRefresh goes out
 * with the list request and comes back unchanged, so the view can tell a first-page reload from a
 * next-page append.
 */
package com.obneren.xiaopinbike.feature.user.member;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;

public interface MemberContract {
    interface Presenter {

        void getUserLevel();

        void getUserLevelDetailList(int pageNo, int pageSize,boolean isRefresh);
    }

    interface View extends BaseView {
        void getUserLevelSuccess(UserLevelBean userLevelBean);
        void getUserLevelFailue(String message);
        void getUserLevelDetailListSuccess(PageHelper<UserLevelDetailInfo> mPageHelper,boolean isRefresh);
        void getUserLevelDetailListFailue(String msg);
    }
}
