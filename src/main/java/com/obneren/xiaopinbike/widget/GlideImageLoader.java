/*
 * Adapts Glide to the UnicornImageLoader interface: loadImage starts an asynchronous bitmap load
 * and passes the bitmap, or the failure, to the given listener.
 */
package com.obneren.xiaopinbike.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    private Context context;

    public GlideImageLoader(Context context) {
        // Keeping the application context means a pending load never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String ulr, final int width, final int height, final ImageLoaderListener listener) {

        // Integer.MIN_VALUE is Glide's original-size value, and both sizes must be positive to
        // replace it, so width 200 with height 0 still loads at full size.
        int w = Integer.MIN_VALUE;
        int h = Integer.MIN_VALUE;

        if (width > 0 && height > 0) {
            w = width;
            h = height;
        }


        Glide.with(context).load(ulr).asBitmap().into(new SimpleTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The listener may be null, and the result is then dropped.
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }

            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(e);
                }
            }
        });


    }

    @Override
    public Bitmap loadImageSync(String s, int i, int i1) {
        return null;
    }
}
