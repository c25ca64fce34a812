/*
 * Builds an RSA PrivateKey from Base64 PKCS#8 text, the key type that RsaHelper.signData takes.
 */
package com.obneren.xiaopinbike.util.encrypt;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class Util {

    private Util() {
    }

    /**
     * 由 Base64 编码的 PKCS#8 RSA 私钥得到 PrivateKey，无效时返回 null
     */
    public static PrivateKey getPrivKey(String privateKey) {
        try {
            // Bad Base64 or bad key data yields null rather than an exception, so check the result
            // before signing.
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey)));
        } catch (Exception e) {
            return null;
        }
    }
}
