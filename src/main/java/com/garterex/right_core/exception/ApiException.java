package com.garterex.right_core.exception;

/**
 * An error answer of the server (or of the app's own checks) with its code and message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
