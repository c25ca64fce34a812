/*
 * Converts bytes to padded Base64 text and back using one 64-character table: encode indexes
 * ALPHABET by six-bit groups, while decode maps each character back through indexOf and rejects
 * anything outside the table.
 */
package com.obneren.xiaopinbike.util.encrypt;

import java.io.ByteArrayOutputStream;

/**
 * 标准 Base64（RFC 4648，带 = 填充，不换行）
 */
public class Base64 {

    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64() {
    }

    public static String encode(byte[] data) {
        // Every group of up to three bytes yields four characters, so (n + 2) / 3 * 4 is the exact
        // length; 5 bytes give 8.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xff;
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            sb.append(ALPHABET[b0 >> 2]);
            sb.append(ALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)]);
            // Bytes past the end count as zero and their characters become '='; tracing "Ma" (77,
            // 97) gives indexes 19, 22 and 4, so the result is "TWE=".
            sb.append(i + 1 < data.length ? ALPHABET[((b1 & 0x0f) << 2) | (b2 >> 6)] : '=');
            sb.append(i + 2 < data.length ? ALPHABET[b2 & 0x3f] : '=');
        }
        return sb.toString();
    }

    /**
     * 解码，忽略空白与填充；含非法字符时抛 IllegalArgumentException
     */
    public static byte[] decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() * 3 / 4);
        int buffer = 0, bits = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '=' || Character.isWhitespace(c)) {
                continue;
            }
            int v = indexOf(c);
            if (v < 0) {
                throw new IllegalArgumentException("illegal base64 character: " + c);
            }
            // Six bits enter per character and a byte leaves once eight are held; the tail bits
            // still held at the end, two for "TWE", are dropped.
            buffer = (buffer << 6) | v;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }

    private static int indexOf(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+') return 62;
        if (c == '/') return 63;
        return -1;
    }
}
