package com.garterex.right_core.util;

import java.util.Locale;

public class DigitalUtils {

    /**
     * Carbon saved per kilometre ridden instead of driven, in kg.
     */
    private static final double CARBON_KG_PER_KM = 0.275;

    private DigitalUtils() {
    }

    /**
     * Rounded half up to one decimal: 2.35 gives "2.4".
     */
    public static String double2StringKeep1(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * Rounded half up to two decimals: 1.5 gives "1.50".
     */
    public static String double2StringKeep2(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static double double2doubleKeep2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * The carbon a ride of this many metres saves, in kg with two decimals.
     */
    public static String getKcal(int meters) {
        return double2StringKeep2(meters / 1000.0 * CARBON_KG_PER_KM);
    }
}
