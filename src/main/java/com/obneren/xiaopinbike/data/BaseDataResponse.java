package com.obneren.xiaopinbike.data;

import java.util.List;

/**
 * Answer wrapper of the user server: code 0 means success, message carries its text and errorData
 * the field errors.
 */
public class BaseDataResponse<T> {
    private int code;
    private String message;
    private T data;
    private List<List<String>> errorData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<List<String>> getErrorData() {
        return errorData;
    }
}
