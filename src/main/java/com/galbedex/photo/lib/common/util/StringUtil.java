package com.galbedex.photo.lib.common.util;

import android.net.Uri;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** String helpers: number parsing with defaults, zero padding, URLs, md5. */
public class StringUtil {

    public static int integerValueOf(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long longValueOf(String s, long defaultValue) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double doubleValueOf(String s, double defaultValue) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** 7 → "07", 12 → "12". */
    public static String addZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** value rounded half up to the given number of decimals, e.g. pointAfter(1.256, 2) → "1.26". */
    public static String pointAfter(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /** Turns \\uXXXX escapes in server text into characters. */
    public static String decodeUnicode(String s) {
        if (s == null) return null;
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** The last path segment of a URL, without its query. */
    public static String getNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String path = url.split("\\?")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The query parameters of a URL, or null when it has none. */
    public static Map<String, String> urlRequest(String url) {
        if (url == null || !url.contains("?")) return null;
        Uri uri = Uri.parse(url);
        Map<String, String> map = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }
        return map;
    }

    /** A Chinese mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNO(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
