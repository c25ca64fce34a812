/*
 * Pairs a request payload of any type with a sign string and exposes both through plain getters
 * and setters.
 */
package com.obneren.xiaopinbike.data;

public class BaseRequest<T> {
    private T requestParam;
    private String sign;

    public T getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(T requestParam) {
        this.requestParam = requestParam;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
