package com.galbedex.photo.lib.getui.rom;

import android.os.Build;

import java.util.Locale;

/**
 * Which vendor system the phone runs, from its build: EMUI (Huawei, Honor), MIUI (Xiaomi, Redmi)
 * or Flyme (Meizu).
 */
public final class Rom {
    private Rom() {
    }

    public static boolean isEmui() {
        return is("huawei") || is("honor");
    }

    public static boolean isMiui() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isFlyme() {
        return is("meizu") || String.valueOf(Build.DISPLAY).toLowerCase(Locale.ROOT).contains("flyme");
    }

    private static boolean is(String vendor) {
        return vendor.equals(String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT))
                || vendor.equals(String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT));
    }
}
