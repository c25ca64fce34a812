/*
 * Shows Android toasts from either a string or a string resource id. Each show overload returns
 * silently on a null context and first tries Toast.makeText directly. If that throws, for example
 * on a thread with no Looper, it posts the same call to the main looper. showWithoutEmpty also
 * skips null or empty messages but has no fallback. Builder collects text or resId, duration,
 * gravity, offsets and margins, and applies them in show.
 */
package com.garterex.right_core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {}

    public static final void show(Context context, int resId) {
        if (null == context) {
            return;
        }
        try {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // The lambda captures context and resId, so the context stays referenced until the
            // main thread runs the post.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, Toast.LENGTH_SHORT).show());
        }
    }

    public static final void show(Context context, String msg) {
        if (null == context) {
            return;
        }
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static final void show(Context context, String msg, int duration) {
        if (null == context) {
            return;
        }
        try {
            Toast.makeText(context, msg, duration).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, duration).show());
        }
    }

    public static final void show(Context context, int resId, int duration) {
        if (null == context) {
            return;
        }
        try {
            Toast.makeText(context, resId, duration).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, duration).show());
        }
    }

    /**
     * 没有msg，不提示
     */
    public static final void showWithoutEmpty(Context context, String msg){
        // Returns early for both "" and null, so no toast is shown and makeText is never reached;
        // any exception from makeText reaches the caller.
        if(null == context || TextUtils.isEmpty(msg)){
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Nothing is validated until show, which runs makeText directly with no main-looper fallback,
     * so call it on a thread with a Looper.
     */
    public static class Builder {

        private Context context;
        private int resId;
        private String text;
        private int duration = Toast.LENGTH_SHORT;
        private int gravity = 0; // 0 表示不设置 gravity
        private int offsetX;
        private int offsetY;
        private float horizontalMargin;
        private float verticalMargin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setHorizontalMargin(float horizontalMargin) {
            this.horizontalMargin = horizontalMargin;
            return this;
        }

        public Builder setVerticalMargin(float verticalMargin) {
            this.verticalMargin = verticalMargin;
            return this;
        }

        public void show() {
            Toast toast;
            // A non-null text wins over resId. If neither is set, resId is still 0 and the
            // resource lookup throws Resources.NotFoundException.
            if(text != null) {
                toast = Toast.makeText(context, text, duration);
            } else {
                toast = Toast.makeText(context, resId, duration);
            }
            // Gravity 0 keeps the toast's default position, and the offsets are ignored then.
            if (0 != gravity) {
                toast.setGravity(gravity, offsetX, offsetY);
            }
            // Margins are always applied, defaulting to 0f for both when unset.
            toast.setMargin(horizontalMargin, verticalMargin);
            toast.show();
        }
    }

}
