/*
 * Pairs the personal-data screen with its presenter for the two-step avatar change.
 * upLoadHeadPortraits sends the file and reports back a server path, which the view passes to
 * saveDocument. Each step answers through its own success or failure callback.
 */
package com.obneren.xiaopinbike.feature.user.personaldata;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.usernew.bean.FilePathReq;

import java.io.File;

public interface PersonalDataContract {

    interface Presenter {
        void upLoadHeadPortraits(File file);

        void saveDocument(FilePathReq bean);
    }

    interface View extends BaseView {

        void showUpLoadHeadPortraitsSuccess(String filePath);

        void showUpLoadHeadPortraitsFailure(String msg);

        void saveDocumentSuccess();

        void saveDocumentFailure(String msg);
    }

}
