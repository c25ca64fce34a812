/*
 * Maps one fault option from JSON through Gson name annotations, so the same class can read
 * payloads that use either the short or the descriptive key names.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 单车报修返回Bean类
 */

public class FaultBean {
    /**
     * faultId : 2000000000000
     * faultContent : 上车松动
     * faultType : 3
     */
    @SerializedName("id")
    private String faultId;
    /**
     * Gson writes this field as "name" and reads either "name" or "faultContent". If a payload
     * carries both keys, the one Gson processes last wins. faultType follows the same rule with
     * "parentId" and "faultType".
     */
    @SerializedName(value = "name",alternate = {"faultContent"})
    private String faultContent;
    /**
     *	故障类型
     * */
    @SerializedName(value = "parentId",alternate = {"faultType"})
    private String faultType;

    public String getFaultId() {
        return faultId;
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }
}
