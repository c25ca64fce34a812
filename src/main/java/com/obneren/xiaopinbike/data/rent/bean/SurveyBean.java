/*
 * Collects an incident report tied to an order: order number and start time, accident type and
 * time, the problem, contact phone, work unit, a description with its image URLs, and
 * police-related fields. Every value is a String except reportType. Nothing is validated or
 * defaulted, so each getter returns null for a field that was never set. The caller sets the kind
 * of report through reportType.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class SurveyBean {
    private String orderNo;
    private String orderStartTime;
    /**
     * Kept as a string, so its encoding is decided by whoever sets it, not by this class.
     */
    private String needFixMoped;
    private String accidentType;
    private String accidentTime;
    private String whatProblem;
    /**
     * Stored as raw text; no format check is made.
     */
    private String contactPhone;
    private String workUnit;
    private String accidentDescription;
    /**
     * A single String rather than a list, so several URLs have to be combined into one string by
     * the caller.
     */
    private String accidentDescriptionUrls;
    /**
     * Held as a string code; the setter accepts any text.
     */
    private String policeService;/*否String 接受报警服务 ；
1= 是 ； 2=否 编码*/
    private String policeRequirement;//需要反馈的情况 ； 备注信息为无文本信息

    /**
     * A boxed Integer, so an unset type stays null rather than 0; getReportType returns that null,
     * and unboxing it throws.
     */
    private Integer reportType;//0-事故上报  1-投诉上报

    public Integer getReportType() {
        return reportType;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getWhatProblem() {
        return whatProblem;
    }

    public void setWhatProblem(String whatProblem) {
        this.whatProblem = whatProblem;
    }

    public String getNeedFixMoped() {
        return needFixMoped;
    }

    public void setNeedFixMoped(String needFixMoped) {
        this.needFixMoped = needFixMoped;
    }

    public String getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPoliceService() {
        return policeService;
    }

    public void setPoliceService(String policeService) {
        this.policeService = policeService;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getPoliceRequirement() {
        return policeRequirement;
    }

    public void setPoliceRequirement(String policeRequirement) {
        this.policeRequirement = policeRequirement;
    }

    public String getAccidentDescription() {
        return accidentDescription;
    }

    public void setAccidentDescription(String accidentDescription) {
        this.accidentDescription = accidentDescription;
    }

    public String getAccidentDescriptionUrls() {
        return accidentDescriptionUrls;
    }

    public void setAccidentDescriptionUrls(String accidentDescriptionUrls) {
        this.accidentDescriptionUrls = accidentDescriptionUrls;
    }
}
