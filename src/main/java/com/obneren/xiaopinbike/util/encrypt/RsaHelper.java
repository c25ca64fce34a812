/*
 * Signs the UTF-8 bytes of a string with SHA1withRSA and returns the raw signature bytes.
 */
package com.obneren.xiaopinbike.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * 请求签名：SHA1withRSA，内容按 UTF-8
 */
public class RsaHelper {

    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    private RsaHelper() {
    }

    public static byte[] signData(String content, PrivateKey privateKey) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(privateKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.sign();
        } catch (Exception e) {
            // Any failure, including a key that cannot sign, is rethrown unchecked with its cause
            // kept, unlike ThreeDES and Util, which return null.
            throw new IllegalStateException("sign failed", e);
        }
    }
}
