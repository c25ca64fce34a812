/*
 * Builds a feedback request whose content sits in a nested ParamsBean, one level below the session
 * id, request time, type and bike type. The constructor sets all four top-level Strings. The
 * nested object is held by reference, so changing it after construction changes what the request
 * carries.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class SuggestionReq {

    private ParamsBean params;
    private String sessionId;
    private String requestTime;
    private String type;
    private String bikeType;

    /**
     * Arguments are stored as given, in parameter order. Four String parameters follow params, so
     * swapped arguments among them still compile.
     */
    public SuggestionReq(ParamsBean params, String sessionId, String requestTime, String type, String bikeType) {
        this.params = params;
        this.sessionId = sessionId;
        this.requestTime = requestTime;
        this.type = type;
        this.bikeType = bikeType;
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
     * Static, so new SuggestionReq.ParamsBean(text) can create one without an outer instance.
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
