package com.garterex.right_core.util;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 11-digit mainland mobile number.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 2 to 15 Chinese characters, a middle dot allowed between parts (e.g. minority names).
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");
    /**
     * 18-character ID number: region, birth date 18xx-20xx, sequence, check digit or X.
     */
    private static final Pattern ID = Pattern.compile(
            "^\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");

    private RegexUtils() {
    }

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isLegalName(String name) {
        return name != null && name.length() >= 2 && name.length() <= 15 && NAME.matcher(name).matches();
    }

    public static boolean isLegalId(String id) {
        return id != null && ID.matcher(id).matches();
    }
}
