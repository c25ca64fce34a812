/*
 * Wraps a photo-return request in one field, so the serialized body nests the request under the
 * key autoMoped.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

/**
 * 描述 小品车拍照归还提交时body
 *
 */
public class PhotoReturnBody implements Serializable {

    /**
     * The nested request; it is whatever the constructor or setter was given, including null.
     */
    private PhotoReturnReq autoMoped;

    public PhotoReturnBody(PhotoReturnReq autoMoped) {
        this.autoMoped = autoMoped;
    }

    public PhotoReturnReq getAutoMoped() {
        return autoMoped;
    }

    public void setAutoMoped(PhotoReturnReq autoMoped) {
        this.autoMoped = autoMoped;
    }
}
