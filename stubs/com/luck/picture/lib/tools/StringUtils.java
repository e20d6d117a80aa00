// Stand-in for PictureSelector's tools (com.luck.picture.lib.tools): small string helpers.
package com.luck.picture.lib.tools;

public class StringUtils {
    public static String notNull(String s) {
        return s == null ? "" : s;
    }

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isPhoneNum(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }
}
