/*
 * Encrypts a byte array with AES in ECB mode with PKCS5 padding under the given key. Any failure,
 * such as a key of invalid length, is logged and returns an empty array instead of throwing, so an
 * empty result marks failure.
 */
package com.obneren.xiaopinbike.util.app;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 蓝牙锁开锁指令用 AES/ECB 加密（16 字节密钥）
 */
public class AESUtils {

    private AESUtils() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogUtil.e("AES encrypt: " + e);
            return new byte[0];
        }
    }
}
