/*
 * Holds one piece of feedback: its text, its creation time and the replies to it, each reply with
 * its own text and time.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.util.List;

/**
 * createdTime and repliedAt are in milliseconds.
 */
public class SuggestionFeedbackResp {

    private String feedbackContent;
    private long createdTime;
    private List<AdviceReplyListBean> adviceReplyList;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * The list is null when the data has no reply list, so check it before iterating.
     */
    public List<AdviceReplyListBean> getAdviceReplyList() {
        return adviceReplyList;
    }

    /**
     * One reply: its text and the time it was made, as a long.
     */
    public static class AdviceReplyListBean {

        private String reply;
        private long repliedAt;

        public String getReply() {
            return reply;
        }

        public long getRepliedAt() {
            return repliedAt;
        }
    }
}
