package com.galbedex.photo.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language. The app shows its texts in the device's own language (the locale captured
 * at start by setOriginalLocale), unless a language was chosen with setLocale; updateConfiguration
 * applies that choice to a Resources object.
 */
public class LanguageUtil {
    /**
     * Whether this is the build for Google Play.
     */
    public static boolean IS_FOR_G = false;

    private static Locale originalLocale = Locale.getDefault();
    /**
     * The chosen language; null follows the device.
     */
    private static Locale appLocale;

    public static void setOriginalLocale(Locale locale) {
        if (locale != null) {
            originalLocale = locale;
        }
    }

    public static Locale getOriginalLocale() {
        return originalLocale;
    }

    /**
     * The device's country code (for example "CN"), "" when it has none.
     */
    public static String getOriginalCountry() {
        return originalLocale.getCountry();
    }

    /**
     * Chooses the app's language; null goes back to the device's.
     */
    public static void setLocale(Locale locale) {
        appLocale = locale;
    }

    public static Locale getAppLocale() {
        return appLocale != null ? appLocale : originalLocale;
    }

    /**
     * Puts the app's language into res's configuration, when it is not there already.
     */
    public static void updateConfiguration(Context context, Resources res) {
        if (res == null) {
            return;
        }
        Locale locale = getAppLocale();
        Configuration configuration = res.getConfiguration();
        Locale current = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? configuration.getLocales().get(0) : configuration.locale;
        if (locale.equals(current)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.locale = locale;
        }
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }
}
