package com.garterex.right_core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts in the device's time zone, and duration texts.
 */
public class DateUtils {

    private DateUtils() {
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String turnMillisecondToTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String turnMillisecondToTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String getNowDate() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The last day of the current month, "yyyy-MM-dd".
     */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * Epoch seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stamp2stringWithMillisecond(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Epoch seconds as "yyyy-MM-dd HH:mm".
     */
    public static String stamp2stringWithMinute(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd HH:mm");
    }

    /**
     * Epoch seconds as "yyyy-MM-dd".
     */
    public static String stamp2string(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd");
    }

    /**
     * Whole minutes of a duration, e.g. "12" for 12 min 59 s.
     */
    public static String millisecondToMinute(long millis) {
        return String.valueOf(millisecondToMinuteInt(millis));
    }

    public static int millisecondToMinuteInt(long millis) {
        return (int) (millis / 60000);
    }

    /**
     * A duration as minutes and seconds, e.g. "12分5秒".
     */
    public static String millisecondToMinuteSeconds(long millis) {
        long seconds = millis / 1000;
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /**
     * A duration as "HH:mm:ss".
     */
    public static String millisecondToTime(long millis) {
        return secToTime(millis / 1000);
    }

    /**
     * A number of seconds as "HH:mm:ss".
     */
    public static String secToTime(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
