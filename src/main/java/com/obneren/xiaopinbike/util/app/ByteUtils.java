/*
 * Converts a signed byte to its unsigned int value.
 */
package com.obneren.xiaopinbike.util.app;

public class ByteUtils {
    public static int byteToInt(byte b){
       // Masking removes sign extension, so (byte) -1 gives 255.
       return b&0xff;
    }
}
