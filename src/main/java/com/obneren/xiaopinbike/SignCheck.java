/*
 * Reads the app's own signing certificate from the PackageManager and hashes the first one with
 * SHA-1. It formats the digest as colon-separated hex and compares it with the string given at
 * construction. Any lookup or hashing failure counts as a mismatch.
 */
package com.obneren.xiaopinbike;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Checks that the app is signed with the certificate whose SHA-1 (upper-case hex bytes joined by
 * ':') is given.
 */
public class SignCheck {
    private final Context context;
    private final String expectedSha1;

    public SignCheck(Context context, String expectedSha1) {
        this.context = context;
        this.expectedSha1 = expectedSha1;
    }

    /**
     * The comparison is case-sensitive, so a lower-case expected string never matches.
     */
    public boolean check() {
        String sha1 = getCertificateSha1();
        return sha1 != null && sha1.equals(expectedSha1);
    }

    @SuppressWarnings("deprecation")
    private String getCertificateSha1() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // With no signatures null is returned, so check() yields false.
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed; any further signatures are ignored.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // b & 0xFF turns the signed byte into 0–255, so byte -1 prints as "FF" and 0x0A
                // pads to "0A".
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
