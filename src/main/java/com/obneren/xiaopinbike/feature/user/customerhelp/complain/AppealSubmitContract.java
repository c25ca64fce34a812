/*
 * Pairs the screen with its presenter: the presenter gets a filled request through complaint and
 * reports back through complaintSuccess or complaintFailure.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;

public interface AppealSubmitContract {
    interface View extends BaseView {
        /**
         * 申诉提交成功
         */
        void complaintSuccess();

        /**
         * 申诉提交失败
         */
        void complaintFailure(String errorMsg);
    }

    interface Presenter {
        /**
         * 申诉
         * @param complainReq 申诉提交实体类
         */
        void complaint(ComplainReq complainReq);
    }
}
