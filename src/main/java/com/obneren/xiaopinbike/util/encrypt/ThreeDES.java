/*
 * Encrypts and decrypts UTF-8 strings with Triple DES, deriving a 24-byte key from a text key and
 * carrying the ciphertext as Base64; both directions swallow every failure and return null.
 */
package com.obneren.xiaopinbike.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES：DESede/ECB/PKCS5Padding；密钥为 key 的 UTF-8 字节，补 0 或截断到 24 字节；密文 Base64
 */
public class ThreeDES {

    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    private ThreeDES() {
    }

    public static String encrypt(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            return Base64.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解密失败（密钥不符、数据不是密文）时返回 null
     */
    public static String decrypt(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
            // Base64.decode throws on characters outside its table, and that lands in this catch
            // too, so callers see null rather than an exception.
            return new String(cipher.doFinal(Base64.decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key) {
        // Arrays.copyOf pads with zero bytes or truncates: a 16-byte key gains 8 zeros, and a
        // 30-byte key loses its last 6 bytes.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede");
    }
}
