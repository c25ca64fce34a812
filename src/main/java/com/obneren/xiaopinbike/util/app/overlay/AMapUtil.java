/*
 * Formats a metre count as a display string.
 */
package com.obneren.xiaopinbike.util.app.overlay;

import java.text.DecimalFormat;

public class AMapUtil {

    private AMapUtil() {
    }

    /**
     * 距离显示：不足 1000 米显示“x米”，否则显示一位小数的“x.x公里”
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter < 1000) {
            return lenMeter + "米";
        }
        // For example, 1234 gives 1.2公里 and 2560 gives 2.6公里.
        return new DecimalFormat("0.0").format(lenMeter / 1000.0) + "公里";
    }
}
