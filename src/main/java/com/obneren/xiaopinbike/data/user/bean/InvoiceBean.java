/*
 * Holds one invoice record: id, title, duty paragraph, amount, creation time, email address,
 * status and a rent count. Every field is a boxed type, so any of them stays null if the data does
 * not set it, and unboxing such a getter's result throws.
 */
package com.obneren.xiaopinbike.data.user.bean;

/**
 * createdAt is in milliseconds. status: 1 being issued, 2 issued.
 */
public class InvoiceBean {

    private Long id;
    private String invoiceTitle;
    private String dutyParagraph;
    private Double amount;
    private Long createdAt;
    private String emailAddress;
    private Integer status;
    private Integer rentCount;

    public Long getId() {
        return id;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getRentCount() {
        return rentCount;
    }
}
