/*
 * Holds the result of an appeal call: an error message and two flags.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class AppealResp {

    /**
     * errorMsg : null
     * hasResult : true
     * success : true
     */

    private String errorMsg;
    private Boolean hasResult;
    private Boolean success;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Null reads as false, so a missing flag counts as no result. Callers can use the value in an
     * if without unboxing null.
     */
    public Boolean getHasResult() {
        return hasResult == null ? false : hasResult;
    }

    public void setHasResult(Boolean hasResult) {
        this.hasResult = hasResult;
    }

    public Boolean getSuccess() {
        return success == null ? false : success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


}
