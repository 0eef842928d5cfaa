/*
 * Stand-in for com.fhs.datapicker's CalendarTransform, which no registry serves. Written from the
 * app's callers: solar (Gregorian) <-> lunar (Chinese) dates, computed by the platform's
 * android.icu.util.ChineseCalendar (no tables of its own), and the Chinese names of lunar months
 * and days. A lunar year is numbered like the Gregorian year in which it starts; a leap month has
 * the number of the month it follows, with isleap set.
 */
package com.fhs.datapicker.view;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

public final class CalendarTransform {
    /** ChineseCalendar's extended year of the lunar year that starts in Gregorian year 0. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    /** The lunar calendar is reckoned in China's time; every conversion is done at noon there. */
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+08:00");

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private CalendarTransform() {
    }

    public static class Solar {
        public int solarYear;
        public int solarMonth;
        public int solarDay;
        public int hour;
        public int mins;

        @Override
        public String toString() {
            return solarYear + "-" + solarMonth + "-" + solarDay + " " + hour + ":" + mins;
        }
    }

    public static class Lunar {
        public int lunarYear;
        public int lunarMonth;
        public int lunarDay;
        public boolean isleap;

        @Override
        public String toString() {
            return lunarYear + "-" + (isleap ? "leap " : "") + lunarMonth + "-" + lunarDay;
        }
    }

    /** The lunar date of a solar date. */
    public static Lunar solarToLunar(Solar solar) {
        GregorianCalendar g = new GregorianCalendar(CHINA, ULocale.CHINA);
        g.clear();
        g.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay, 12, 0, 0);
        ChineseCalendar c = chinese();
        c.setTimeInMillis(g.getTimeInMillis());
        Lunar lunar = new Lunar();
        lunar.lunarYear = c.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
        lunar.lunarMonth = c.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = c.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isleap = c.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return lunar;
    }

    /**
     * The solar date of a lunar date, or null when there is no such lunar date (a month outside
     * 1..12, a leap month the year does not have, or a day past the month's length). The hour is
     * left at 0.
     */
    public static Solar lunarToSolar(Lunar lunar) {
        if (lunar == null || lunar.lunarMonth < 1 || lunar.lunarMonth > 12 || lunar.lunarDay < 1
                || lunar.lunarDay > monthLength(lunar.lunarYear, lunar.lunarMonth, lunar.isleap)) {
            return null;
        }
        ChineseCalendar c = lunarCalendar(lunar.lunarYear, lunar.lunarMonth, lunar.isleap, lunar.lunarDay);
        if (c == null) {
            return null;
        }
        GregorianCalendar g = new GregorianCalendar(CHINA, ULocale.CHINA);
        g.setTimeInMillis(c.getTimeInMillis());
        Solar solar = new Solar();
        solar.solarYear = g.get(GregorianCalendar.YEAR);
        solar.solarMonth = g.get(GregorianCalendar.MONTH) + 1;
        solar.solarDay = g.get(GregorianCalendar.DAY_OF_MONTH);
        return solar;
    }

    /** "正月" … "十月", "冬月", "腊月"; a leap month gets "闰" in front. */
    public static String getLunarMonthByNumber(int month, boolean isLeap) {
        if (month < 1 || month > 12) {
            return "";
        }
        return (isLeap ? "闰" : "") + MONTHS[month - 1] + "月";
    }

    /** "初一" … "初十", "十一" … "十九", "二十", "廿一" … "廿九", "三十". */
    public static String getLunarDayByNumber(int day) {
        if (day < 1 || day > 30) {
            return "";
        }
        if (day <= 10) {
            return "初" + DIGITS[day - 1];
        }
        if (day < 20) {
            return "十" + DIGITS[day - 11];
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + DIGITS[day - 21];
        }
        return "三十";
    }

    /** The month after which the lunar year has its leap month, or 0 when it has none. */
    static int leapMonth(int lunarYear) {
        for (int m = 1; m <= 12; m++) {
            if (lunarCalendar(lunarYear, m, true, 1) != null) {
                return m;
            }
        }
        return 0;
    }

    /** The number of days (29 or 30) of a lunar month, or 0 when the year has no such month. */
    static int monthLength(int lunarYear, int month, boolean isLeap) {
        ChineseCalendar c = lunarCalendar(lunarYear, month, isLeap, 1);
        return c == null ? 0 : c.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    /** A calendar set to noon of the lunar date, or null when the year has no such month. */
    private static ChineseCalendar lunarCalendar(int lunarYear, int month, boolean isLeap, int day) {
        ChineseCalendar c = chinese();
        c.clear();
        c.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        c.set(ChineseCalendar.MONTH, month - 1);
        c.set(ChineseCalendar.IS_LEAP_MONTH, isLeap ? 1 : 0);
        c.set(ChineseCalendar.DAY_OF_MONTH, day);
        c.set(ChineseCalendar.HOUR_OF_DAY, 12);
        c.getTimeInMillis();
        if (c.get(ChineseCalendar.EXTENDED_YEAR) != lunarYear + EXTENDED_YEAR_OFFSET
                || c.get(ChineseCalendar.MONTH) != month - 1
                || (c.get(ChineseCalendar.IS_LEAP_MONTH) == 1) != isLeap
                || c.get(ChineseCalendar.DAY_OF_MONTH) != day) {
            return null;
        }
        return c;
    }

    private static ChineseCalendar chinese() {
        return new ChineseCalendar(CHINA, ULocale.CHINA);
    }
}
