/*
 * Converts dp to pixels using the display density, rounding by adding 0.5 before truncation.
 */
package com.obneren.xiaopinbike.util.app;

import android.content.Context;

public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
