/*
 * Holds the data for a report request: session, request time, a feedback text wrapped in
 * ParamsBean, and a type, plus either a bike number and bike type or a list of URLs, depending on
 * the constructor used. The two full constructors fill different groups: one sets bikeNo and
 * bikeType and leaves urls null, the other sets urls and leaves bikeNo and bikeType null. The
 * no-arg constructor leaves every field null for filling through setters.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.List;

public class ReportBreakRulesReq {

    private ParamsBean params;
    private String sessionId;
    private String requestTime;
    private String bikeNo;
    private String type;
    private String bikeType;
    /**
     * Stays null unless the five-argument constructor or setUrls supplies it; the list reference
     * is stored as given, so later changes by the caller show through.
     */
    private List<String> urls;//小铂


    public ReportBreakRulesReq() {
    }

    /**
     * Leaves urls null.
     */
    public ReportBreakRulesReq(ParamsBean params, String sessionId, String requestTime, String bikeNo, String type, String bikeType) {
        this.params = params;
        this.sessionId = sessionId;
        this.requestTime = requestTime;
        this.bikeNo = bikeNo;
        this.type = type;
        this.bikeType = bikeType;
    }

    /**
     * Leaves bikeNo and bikeType null; a caller that needs them has to set them afterwards through
     * their setters.
     */
    public ReportBreakRulesReq(ParamsBean params, String sessionId, String requestTime, String type, List<String> urls) {
        this.params = params;
        this.sessionId = sessionId;
        this.requestTime = requestTime;
        this.type = type;
        this.urls = urls;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    /**
     * Wraps the single feedback text and has no no-arg constructor, so it is built with a content
     * value.
     */
    public static class ParamsBean {

        private String feedbackContent;

        public ParamsBean(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }
    }
}
