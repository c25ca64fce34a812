/*
 * Carries a vehicle's state: the two identifiers, remaining range, a charge rule object, terminal
 * type, amount, balance and an isOpen flag. The amount, balance and isOpen getters fall back to 0
 * when the value is missing. enduranceMileage, chargeRule and terminalType are returned as stored
 * and may be null. Only the default constructor exists, so values arrive through the setters.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;

public class XiaoPinEnduranceMileageNewResp {

    private String bicycleNo;
    private String mopedNo;
    private Double enduranceMileage;/*非空编码 String 可续航里程
目前显示单位为km*/
    private A11ChargeRuleBean chargeRule;
    private Integer terminalType;/*1 启动计费规则设置TASK； 2=平台训转车辆 测试计费规则处理*/
    private Double amount;
    private Double balance;
    private Integer isOpen;/*开门代表规定画面迁移，需要充值  不为0，仅提示没钱（余额）*/

    public String getBicycleNo() {
        return bicycleNo;
    }

    public void setBicycleNo(String bicycleNo) {
        this.bicycleNo = bicycleNo;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }

    /**
     * Unlike amount and balance, there is no null fallback here, so unboxing the result throws
     * when the range was never set.
     */
    public Double getEnduranceMileage() {
        return enduranceMileage;
    }

    public void setEnduranceMileage(Double enduranceMileage) {
        this.enduranceMileage = enduranceMileage;
    }

    public A11ChargeRuleBean getChargeRule() {
        return chargeRule;
    }

    public void setChargeRule(A11ChargeRuleBean chargeRule) {
        this.chargeRule = chargeRule;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * A missing value reads as 0, so a check against 0 treats an absent flag the same as an
     * explicit 0.
     */
    public Integer getIsOpen() {
        if (isOpen == null) {
            return 0;
        } else {
            return isOpen;
        }
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public Double getAmount() {
        if (amount == null) {
            return 0D;
        }
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * For example, a null balance reads as 0.0, the same as an explicit zero balance.
     */
    public Double getBalance() {
        if (balance == null) {
            return 0D;
        }
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
