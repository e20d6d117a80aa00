// Stand-in for the CalendarView library (com.haibin.calendarview): one day (month 1-based) with its marks.
package com.haibin.calendarview;

import android.icu.text.SimpleDateFormat;
import android.icu.util.ChineseCalendar;
import android.icu.util.ULocale;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    public Calendar() {
    }

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    static Calendar of(java.util.Calendar c) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    java.util.Calendar toJava() {
        return new GregorianCalendar(year, month - 1, day);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int color, String text) {
        schemes.add(new Scheme(color, text));
    }

    boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || !schemes.isEmpty();
    }

    public boolean isCurrentDay() {
        return sameDay(of(java.util.Calendar.getInstance()));
    }

    boolean sameDay(Calendar o) {
        return o != null && o.year == year && o.month == month && o.day == day;
    }

    String key() {
        return year + "-" + month + "-" + day;
    }

    /** The Chinese lunar date: the month's name on its first day, else the day's name. */
    public String getLunar() {
        // The library's Calendar returns a stored lunar string here; this stub works it out with
        // android.icu, which needs API level 24.
        ChineseCalendar lunar = new ChineseCalendar(toJava().getTime());
        ULocale locale = new ULocale("zh@calendar=chinese");
        boolean firstDay = lunar.get(ChineseCalendar.DAY_OF_MONTH) == 1;
        return new SimpleDateFormat(firstDay ? "MMM" : "d", "d=hanidays", locale).format(lunar);
    }

    /**
     * The library's Scheme has getters and setters; this one has none, so its colour and text
     * cannot be read back.
     */
    public static class Scheme {
        private int shemeColor;
        private String scheme;

        public Scheme() {
        }

        public Scheme(int shemeColor, String scheme) {
            this.shemeColor = shemeColor;
            this.scheme = scheme;
        }
    }
}
