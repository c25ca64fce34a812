/*
 * Converts between dp and px with the screen density and rounds by adding 0.5, so 7 dp at density
 * 1.5 gives (int) 11.0 = 11 px.
 */
package com.obneren.xiaopinbike.widget.captcha.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, Float f){
        float scale = context.getResources().getDisplayMetrics().density;   // 屏幕密度
        return (int) (f * scale + 0.5);
    }

    public static int px2dip(Context context, Float f) {
        float scale =context.getResources().getDisplayMetrics().density;   // 屏幕密度
        return (int)(f / scale + 0.5);
    }
}
