/*
 * Wraps the fault options list, which Gson reads from the "bicycleFaultTypeList" key. The list is
 * null when that key is absent.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 单车报修索引类
 */

public class FaultType {

    @SerializedName("bicycleFaultTypeList")
    private List<FaultBean> faultList;

    public List<FaultBean> getFaultList() {
        return faultList;
    }

    public void setFaultList(List<FaultBean> faultList) {
        this.faultList = faultList;
    }
}
