package com.midedex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps are Unix seconds, except getNowDataLong (milliseconds).
 */
public class DateUtils {

    /**
     * Formats a seconds stamp given as text; text that is not a number gives "".
     */
    public static String formatDate(String seconds, String pattern) {
        try {
            return formatDate(Long.parseLong(seconds), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String formatDate(long seconds, String pattern) {
        return getDateFormat(new Date(seconds * 1000), pattern);
    }

    public static String getDateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Seconds stamp of text read with pattern; 0 when the text does not match.
     */
    public static long getTimeStamp(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getNowData() {
        return System.currentTimeMillis() / 1000;
    }

    public static long getNowDataLong() {
        return System.currentTimeMillis();
    }

    public static String getNowDateFormat(String pattern) {
        return getDateFormat(new Date(), pattern);
    }

    /**
     * Now, moved by the given number of days.
     */
    public static Calendar getNowCalendar(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    /**
     * The day numbers 1..n of a month (month 1 to 12).
     */
    public static int[] getMonthCalendar(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int[] days = new int[calendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = i + 1;
        }
        return days;
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String getCountDownTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * The date (yyyy-MM-dd) one month after the given one, e.g. "2019-03-01" gives "2019-04-01".
     */
    public static String getMonthAgo(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(date));
        calendar.add(Calendar.MONTH, 1);
        return format.format(calendar.getTime());
    }
}
