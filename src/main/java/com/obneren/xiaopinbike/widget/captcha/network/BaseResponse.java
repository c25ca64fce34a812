/*
 * Generic reply envelope; BlockPuzzleDialog checks isSuccess and a non-null repData before reading
 * the payload.
 */
package com.obneren.xiaopinbike.widget.captcha.network;

/**
 * 验证码接口的返回包装：repCode 为 "0000" 表示成功，数据在 repData
 */
public class BaseResponse<T> {

    private String repCode;
    private String repMsg;
    private T repData;

    public boolean isSuccess() {
        // A missing repCode counts as failure.
        return "0000".equals(repCode);
    }

    public String getRepMsg() {
        return repMsg;
    }

    public T getRepData() {
        return repData;
    }
}
