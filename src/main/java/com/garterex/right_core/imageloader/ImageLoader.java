/*
 * Builds one Glide request from the values collected by the Builder and starts it in load. In
 * CIRCLE mode the request becomes a centre-cropped bitmap request, and a custom target wraps the
 * bitmap in a circular RoundedBitmapDrawable. In the other modes the drawable request may get
 * centerCrop and loads straight into the view. The error resource is applied only when it is
 * non-zero, which is also the Builder's default.
 */
package com.garterex.right_core.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads a URL into an ImageView with Glide: ImageLoader.builder(ctx).setImageView(v).setUrl(u)
 * .build().load(). Without a mode the picture is shown as Glide fits it; a failed or empty URL
 * shows the error resource when one is set.
 */
public class ImageLoader {

    private final Context context;
    private final ImageView imageView;
    private final String url;
    /**
     * Zero means no error image.
     */
    private final int errorResId;
    /**
     * Null leaves the picture as Glide fits it by default.
     */
    private final ImageLoadStrategy.Mode mode;

    private ImageLoader(Builder builder) {
        context = builder.context;
        imageView = builder.imageView;
        url = builder.url;
        errorResId = builder.errorResId;
        mode = builder.mode;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void load() {
        // Glide.with(context) ties the request to that context's lifecycle, so the load is paused
        // or cleared along with it.
        DrawableTypeRequest<String> request = Glide.with(context).load(url);
        if (mode == ImageLoadStrategy.Mode.CIRCLE) {
            // asBitmap makes Glide decode to a Bitmap, which setResource below needs for
            // RoundedBitmapDrawableFactory.
            BitmapRequestBuilder<String, Bitmap> bitmapRequest = request.asBitmap().centerCrop();
            if (errorResId != 0) {
                bitmapRequest.error(errorResId);
            }
            bitmapRequest.into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    // Overriding setResource replaces the target's default setImageBitmap, so the
                    // view receives the rounded drawable instead of the raw bitmap.
                    RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                    circle.setCircular(true);
                    imageView.setImageDrawable(circle);
                }
            });
            // Returns so the plain request below is not also sent into the same view.
            return;
        }
        // The error image is set on the drawable request here because the CIRCLE branch set it on
        // its own bitmap request.
        if (errorResId != 0) {
            request.error(errorResId);
        }
        if (mode == ImageLoadStrategy.Mode.CENTER_CROP) {
            request.centerCrop();
        }
        request.into(imageView);
    }

    /**
     * Fields default to null and 0, and build copies them as they are without checks.
     */
    public static class Builder {
        private final Context context;
        private ImageView imageView;
        private String url;
        private int errorResId;
        private ImageLoadStrategy.Mode mode;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public Builder setMode(ImageLoadStrategy.Mode mode) {
            this.mode = mode;
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}
