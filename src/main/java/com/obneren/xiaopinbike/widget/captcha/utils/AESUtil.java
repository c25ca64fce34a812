/*
 * Encrypts a string with AES and returns the ciphertext as Base64 on a single line. encode checks
 * its input and formats the result, and encrypt does the cipher work.
 */
package com.obneren.xiaopinbike.widget.captcha.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String ALGORITHM = "AES";
    private static final String ALGORITHMSTR = "AES/ECB/PKCS7Padding";

    //加密字符串（需加密字符串，key）
    public static String encode(String cleartext,String key){
        // Empty text, or a null or empty key, comes back unchanged and is not encrypted.
        if(TextUtils.isEmpty(cleartext)){
            return cleartext;
        }
        if(key==null||key.isEmpty()){
            return cleartext;
        }
        try {
            String keyBase64=Base64.encodeToString(encrypt(key,cleartext), Base64.DEFAULT);
            // 去掉多余的换行符
            if (keyBase64.contains("\n")) {
                keyBase64 = keyBase64.replace("\n","");
            }
            return keyBase64;

        }catch (Exception e){
            e.printStackTrace();
        }
        // Any failure, such as a key that is not 16, 24 or 32 bytes long, is printed and gives an
        // empty string.
        return "";
    }

    //加密字符串（key，需加密字符串）
    private static byte[] encrypt(String keyStr,String cleartext) throws Exception {
        // The key bytes use the platform default charset, while the text is encoded as UTF-8.
        SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(cleartext.getBytes("UTF-8"));

        return result;
    }
}
