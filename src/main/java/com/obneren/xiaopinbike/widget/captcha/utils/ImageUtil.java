/*
 * Decodes Bitmaps from Base64 text and from drawable resources.
 */
package com.obneren.xiaopinbike.widget.captcha.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.LruCache;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    private int cacheSize;
    private LruCache<String, Bitmap> mMemoryCache;

    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue typedValue = new TypedValue();
        // 按资源自身的密度解码，不做缩放
        InputStream rawStream = context.getResources().openRawResource(vectorDrawableId, typedValue);
        try {
            rawStream.close();
        } catch (IOException ignored) {
        }
        // With the target density equal to the resource density and inScaled false, the bitmap
        // keeps the file's pixel size on any screen.
        options.inTargetDensity = typedValue.density;
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId, options);
        return bitmap;
    }
}
