/*
 * Decodes an image from a content or file Uri into a full-size Bitmap.
 */
package com.obneren.xiaopinbike.util.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ImageTools {

    private ImageTools() {
    }

    /**
     * 从 Uri（content:// 或 file://）读出图片
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) throws IOException {
        // The stream is closed by try-with-resources even when decoding fails. A null stream or an
        // undecodable file becomes an IOException, so the caller handles one failure type.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return bitmap;
        }
    }
}
