/*
 * Holds one combined user snapshot in mutable fields with plain getters and setters: account,
 * rider, rent and charge objects plus vehicle, payment and status values. Gson SerializedName
 * annotations map three JSON keys onto fields whose names differ from them. Under Gson's default
 * naming, every other field takes its key from its own name. Every field except icCardForegift is
 * an object type, so an absent key leaves null and its getter returns that null.
 */
package com.obneren.xiaopinbike.data.user.bean;

import com.google.gson.annotations.SerializedName;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.RentBean;

import java.io.Serializable;

/**
 * Serializable, so Java serialization also writes the non-null nested bean fields. RiderBean is
 * Serializable, and each other nested type must be too for writing to succeed when its field holds
 * a value.
 */
public class UserInfo implements Serializable{

    private AccounsBean accouns;
    private String sig;
    /**
     * distance is an Integer, while timeCharge and distanceCharge are Double. Unboxing any of them
     * when its key was absent throws NullPointerException.
     */
    private Integer distance;
    private Double timeCharge;
    private Long nowDate;
    private A11ChargeRuleBean a11ChargeRule;
    private RentBean rent;
    private Double distanceCharge;//路程费用
    private Integer icCard_type;
    private String frame;
    private String imei;
    private String lockMac;
    /**
     * These coordinates are Double values used as given, unlike MopedRouteInfoBean, which divides
     * a Long by 1,000,000.
     */
    private Double mopedLatitude;
    private Double mopedLongitude;
    private String mopedModel;
    private Integer terminalType;
    private Integer payment;
    private Integer authenticationStatus;
    /**
     * Gson reads and writes this field under the JSON key mopedStauts, not mopedStatus. Changing
     * the annotation text stops the field from being filled by input that uses that key.
     */
    @SerializedName("mopedStauts")
    private Integer mopedStatus;

    private Boolean success;
    /**
     * Maps the JSON key stauts to status in the same way, kept as a String.
     */
    @SerializedName("stauts")
    private String status;
    private RiderBean rider;
    private MopedRentBean mopedRent;
    private Float foregift;
    private Integer zhimaStatus;
    /**
     * Read from the JSON key foregiftIcCard. As the one primitive field, it reads 0.0 when that
     * key is absent, unlike the Float foregift, which stays null.
     */
    @SerializedName("foregiftIcCard")
    private double icCardForegift;
    private BicycleRentBean bicycleRent;
    private BenefitInfoBean benefitInfo;


    public Double getMopedLatitude() {
        return mopedLatitude;
    }

    public void setMopedLatitude(Double mopedLatitude) {
        this.mopedLatitude = mopedLatitude;
    }

    public Double getMopedLongitude() {
        return mopedLongitude;
    }

    public void setMopedLongitude(Double mopedLongitude) {
        this.mopedLongitude = mopedLongitude;
    }

    public String getMopedModel() {
        return mopedModel;
    }

    public void setMopedModel(String mopedModel) {
        this.mopedModel = mopedModel;
    }

    public Integer getPayment() {
        return payment;
    }

    public void setPayment(Integer payment) {
        this.payment = payment;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public Integer getMopedStatus() {
        return mopedStatus;
    }

    public void setMopedStatus(Integer mopedStatus) {
        this.mopedStatus = mopedStatus;
    }

    public Integer getIcCard_type() {
        return icCard_type;
    }

    public void setIcCard_type(Integer icCard_type) {
        this.icCard_type = icCard_type;
    }

    public double getIcCardForegift() {
        return icCardForegift;
    }

    public void setIcCardForegift(double icCardForegift) {
        this.icCardForegift = icCardForegift;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Long getNowDate() {
        return nowDate;
    }

    public void setNowDate(Long nowDate) {
        this.nowDate = nowDate;
    }

    public Double getTimeCharge() {
        return timeCharge;
    }

    public void setTimeCharge(Double timeCharge) {
        this.timeCharge = timeCharge;
    }

    public RentBean getRent() {
        return rent;
    }

    public void setRent(RentBean rent) {
        this.rent = rent;
    }

    public MopedRentBean getMopedRent() {
        return mopedRent;
    }

    public void setMopedRent(MopedRentBean mopedRent) {
        this.mopedRent = mopedRent;
    }

    public RiderBean getRider() {
        return rider;
    }

    public void setRider(RiderBean rider) {
        this.rider = rider;
    }

    /**
     * These getter and setter names differ from the field a11ChargeRule. Gson works on fields, so
     * the JSON key follows the field name, not these method names.
     */
    public A11ChargeRuleBean getAllChargeRule() {
        return a11ChargeRule;
    }

    public void setAllChargeRule(A11ChargeRuleBean a11ChargeRule) {
        this.a11ChargeRule = a11ChargeRule;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public Integer getZhimaStatus() {
        return zhimaStatus;
    }

    public void setZhimaStatus(Integer zhimaStatus) {
        this.zhimaStatus = zhimaStatus;
    }
    /**
     * Returns a Boolean that is null when success was never set, so if (info.isSuccess()) throws
     * NullPointerException in that case. Boolean.TRUE.equals(info.isSuccess()) treats null as
     * false.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getDistanceCharge() {
        return distanceCharge;
    }

    public void setDistanceCharge(Double distanceCharge) {
        this.distanceCharge = distanceCharge;
    }

    public Integer getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(Integer authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }
    public AccounsBean getAccouns() {
        return accouns;
    }

    public void setAccouns(AccounsBean accouns) {
        this.accouns = accouns;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public Float getForegift() {
        return foregift;
    }

    public void setForegift(Float foregift) {
        this.foregift = foregift;
    }

    public BicycleRentBean getBicycleRent() {
        return bicycleRent;
    }

    public void setBicycleRent(BicycleRentBean bicycleRent) {
        this.bicycleRent = bicycleRent;
    }

    public BenefitInfoBean getBenefitInfo() {
        return benefitInfo;
    }

    public void setBenefitInfo(BenefitInfoBean benefitInfo) {
        this.benefitInfo = benefitInfo;
    }


}
