package com.garterex.right_core.util;

import java.util.Calendar;

/**
 * Reads an 18-character mainland ID number: birth date at 6..13, sex digit at 16 (odd = male).
 */
public class IdCardUtils {

    private IdCardUtils() {
    }

    /**
     * Age in whole years today.
     */
    public static int countAge(String idCard) {
        int year = Integer.parseInt(idCard.substring(6, 10));
        int monthDay = Integer.parseInt(idCard.substring(10, 14));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
            age--;
        }
        return age;
    }

    /**
     * "男" or "女".
     */
    public static String judgeGenderStr(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }
}
