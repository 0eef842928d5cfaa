package com.galbedex.photo.base.util;

import android.text.TextUtils;

import com.fhs.datapicker.view.CalendarTransform;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text checks and formats for the profile screens.
 */
public class SMTextUtils {
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Whether text looks like an e-mail address (name@domain.tld).
     */
    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * The date the birthday picker opens on when the user has none: 18 April 1984, 12:00.
     */
    public static CalendarTransform.Solar getDefaultBirthDay() {
        CalendarTransform.Solar s = new CalendarTransform.Solar();
        s.solarYear = 1984;
        s.solarMonth = 4;
        s.solarDay = 18;
        s.hour = 12;
        return s;
    }

    /**
     * The text of a date picked in the date picker, in the calendar it was picked in: a solar date
     * as "1984-04-18 12:00", a lunar one as "农历1984年闰四月十八". Solar wins when both are given;
     * with neither the text is "".
     */
    public static String getDataStringFromPicker(CalendarTransform.Solar solar, CalendarTransform.Lunar lunar) {
        if (solar != null) {
            return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d",
                    solar.solarYear, solar.solarMonth, solar.solarDay, solar.hour, solar.mins);
        }
        if (lunar != null) {
            return "农历" + lunar.lunarYear + "年"
                    + CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap)
                    + CalendarTransform.getLunarDayByNumber(lunar.lunarDay);
        }
        return "";
    }
}
