/*
 * Pairs a bicycle number with the session read from SPUtils at construction, and fixes type at 2
 * for every instance, since there is no setter.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class SendRentReq extends SessionReq {
    private String bicycleNo;
    private Integer type;

    public SendRentReq(String bicycleNo) {
        super(SPUtils.getSession());
        this.bicycleNo = bicycleNo;
        this.type = 2;//1-车主付（普通人开锁）  2-消费者付款（开锁人付费）  3-自动计算  不传默认值为3
    }
}
