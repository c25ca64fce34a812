package com.garterex.right_core.imageloader;

/**
 * How ImageLoader fits a picture into its ImageView.
 */
public interface ImageLoadStrategy {

    enum Mode {
        /** Centre-cropped to a square and clipped to a circle (avatars). */
        CIRCLE,
        /** Scaled to fill the view, the overflow cropped. */
        CENTER_CROP
    }
}
