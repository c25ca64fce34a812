/*
 * Defines the paged record exchange. The presenter's appealListPage asks for a page. The view
 * receives the page through appealListPageSuccess, or a message through appealListPageFailure.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;

/**
 * 问题上报记录
 */

public interface QuestionUploadRecordContract {
    interface View extends BaseView{
        /**
         * 获取上报记录成功
         * @param pageHelper
         */
        void appealListPageSuccess(PageHelper<AppealRecordBean> pageHelper, boolean isRefresh);

        /**
         * 获取上报记录失败
         * @param message
         */
        void appealListPageFailure(String message);
    }

    /**
     * isRefresh is handed back unchanged in appealListPageSuccess so the view can choose between
     * replacing and appending.
     */
    interface Presenter{
        /**
         * 分页获取上报记录
         * @param pageNo
         * @param pageSize
         */
        void appealListPage(int pageNo, int pageSize, boolean isRefresh);
    }
}
