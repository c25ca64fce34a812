/*
 * Pairs an empty View role, which inherits BaseView, with an empty Presenter role; neither adds
 * methods.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.garterex.right_core.mvp.BaseView;

/**
 * 问题处置记录
 */

public interface QuestionDisposeRecordContract {
    interface View extends BaseView{
    }

    interface Presenter{
    }
}
