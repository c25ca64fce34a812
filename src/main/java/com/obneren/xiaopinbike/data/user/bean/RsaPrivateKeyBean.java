/*
 * Holds a single RSA private key string from a response.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class RsaPrivateKeyBean {

    private String rsaPrivateKey;

    public String getRsaPrivateKey() {
        return rsaPrivateKey;
    }
}
