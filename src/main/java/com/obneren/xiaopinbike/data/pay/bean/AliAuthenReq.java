/*
 * Holds a certifyUrl and a certify_id string behind plain getters and setters, with no checks on
 * either value.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class AliAuthenReq {

    private String certifyUrl;
    private String certify_id;

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }

    public String getCertify_id() {
        return certify_id;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }
}
