/*
 * Static helpers for a rental session. One turns a start timestamp into elapsed minutes, one turns
 * minutes into a fee string with two decimals, and the rest pull values out of scanned text,
 * mostly with regular expressions. No state is shared between methods. Each parser returns an
 * empty string when its key is absent, except getBikeStatus, which returns null.
 */
package com.obneren.xiaopinbike.util.app;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RentUtils {

    private RentUtils() {}

    /**
     * 计算骑行分钟
     */
    public static int getRentTime(long millsSecond) {
        // Integer division truncates, so 119 seconds after the start gives 1. A start time in the
        // future gives a negative count.
        return (int) ((System.currentTimeMillis() - millsSecond) / 1000 / 60);
    }

    /**
     * 根据分钟获取花费金额
     *
     * @param min 分钟
     */
    public static String getRentMoney(float min) {
        // Dividing by 60 turns the minute count into hours, so every threshold and modulus below
        // is measured in hours.
        double minutes = min / 60.0f;
        double money = 0.0;
        // Up to and including 10 hours, each started hour after the first costs 1. For example,
        // 150 min is 2.5 h, and ceil(1.5) = 2 gives "2.00". 60 min or less costs nothing, and
        // anything between 10 and 24 hours is a flat 10.
        if (minutes < 10 || minutes == 10) {
            if (minutes > 1) {
                money = Math.ceil(minutes - 1) * 1.0;
            } else {
                money = 0.0;
            }
        } else if (minutes < 24) {
            money = 10.0;
        } else {
            // From 24 hours on, each full 24-hour block costs 10, plus the started hours of the
            // remainder, capped at 10 and never below 1. For example, 1800 min is 30 h: 30 % 24 =
            // 6, plus 1 × 10, gives "16.00". Exactly 24 h gives 1 + 10.
            if (Math.ceil(minutes) % 24 > 10) {
                money += 10;
            } else if (Math.ceil(minutes) % 24 > 1) {
                money += Math.ceil(minutes) % 24 * 1.0;
            } else {
                money += 1.0;
            }
            money += Math.floor(minutes / 24) * 10.0;
        }
        return new DecimalFormat("0.00").format(new Double(money));
    }

    /**
     * 扫描后获取设备号
     */
    public static String getTerminalNo(String rawResult) {
        String terminalNo = "";
        // 创建Pattern对象
        Pattern pattern = null;
        // 初始化规则
        pattern = Pattern.compile("TerminalNo=(.*?)&");
        // 创建Matcher对象并开始正则匹配
        Matcher matcher = pattern.matcher(rawResult);
        // find() takes the first occurrence anywhere in the text. The lazy group stops at the
        // first '&', so if no '&' follows the key the match fails and "" is returned. For example,
        // "x?TerminalNo=A12&t=1" gives "A12".
        if (matcher.find()) {
            terminalNo = matcher.group(1);
        }
        return terminalNo;
    }

    /**
     * 扫描后获取bicycleNo
     */
    public static String getbicycleNo(String rawResult) {
        String mopedNo = "";
        // 创建Pattern对象
        Pattern pattern = null;
        // 初始化规则
        pattern = Pattern.compile("bicycleNo=(.*)");
        // 创建Matcher对象并开始正则匹配
        Matcher matcher = pattern.matcher(rawResult);
        // The greedy group takes everything after the first "bicycleNo=" up to the end of that
        // line, including any parameters that follow it.
        if (matcher.find()) {
            mopedNo = matcher.group(1);
        }
        return mopedNo;
    }

    /**
     * 骑小品取车扫描后获取设备号
     */
    public static String getXiaoPinMopedNo(String rawResult) {
        String terminalNo = "";
        // 创建Pattern对象
        Pattern pattern = null;
        //初始化规则
        pattern = Pattern.compile("code=(.*)");
        // 创建Matcher对象并开始正则匹配
        Matcher matcher = pattern.matcher(rawResult);
        // As above, all text after the first "code=" on its line is returned unchanged.
        if (matcher.find()) {
            terminalNo = matcher.group(1);
        }
        return terminalNo;
    }

    /**
     * 扫描获取单车编号
     */
    public static String getBicycler(String rawResult) {
        String bicyclerNo = "";
        // 创建Pattern对象
        Pattern pattern = null;
        // 初始化规则
        pattern = Pattern.compile("TerminalNo=(.*)");
        // 创建Matcher对象并开始正则匹配
        Matcher matcher = pattern.matcher(rawResult);
        // Unlike getTerminalNo, no '&' is required: the rest of the line after the key is returned
        // whole, so "TerminalNo=A12&t=1" gives "A12&t=1".
        if (matcher.find()) {
            bicyclerNo = matcher.group(1);
        }
        return bicyclerNo;
    }

    /**
     * 获取车辆编号
     */
    public static String getBikeNum(String bikeNum) {
        // The split happens at every '=', and only the second piece is kept, so "no=12=x" gives
        // "12". Input with no '=' yields "". The kept value is trimmed before it is logged and
        // returned.
        String[] parts = bikeNum.split("=");
        String newBikeNum = parts.length > 1 ? parts[1].trim() : "";
        Log.e("CaptureActivity", "bikeNum:" + newBikeNum);
        if (newBikeNum == "" || newBikeNum == null) {
            newBikeNum = "";
        }
        return newBikeNum;
    }

    /**
     * 获取车辆状态
     */
    public static String getBikeStatus(String rawResult) {
        // The result starts as null rather than "", so callers get null when the text has no
        // "BikeStatus=" key.
        String bikeStatus = null;
        // 创建Pattern对象
        Pattern pattern = null;
        // 初始化规则
        pattern = Pattern.compile("BikeStatus=(.*)");
        // 创建Matcher对象并开始正则匹配
        Matcher matcher = pattern.matcher(rawResult);
        if (matcher.find()) {
            bikeStatus = matcher.group(1);
        }
        return bikeStatus;
    }
}
