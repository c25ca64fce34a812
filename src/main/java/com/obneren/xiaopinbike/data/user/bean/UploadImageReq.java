/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class UploadImageReq {
}
