package com.galbedex.photo.lib.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * App-level helpers: manifest meta-data, version, storage directories, string-valued
 * SharedPreferences, activity state, keyboard and network type.
 */
public class AppUtil {
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";

    /**
     * The application's manifest meta-data value under key, as text (numbers are given as their
     * text too). Null when the context is null or the key is not there.
     */
    public static String getAppMetaData(Context context, String key) {
        if (context == null || key == null) return null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) return null;
            Object value = metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            SmLogger.e("getAppMetaData " + key + ": " + e.getMessage());
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether this process runs 64-bit code, which decides the native libraries it can load. */
    public static boolean is64BitAppRuntime(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return android.os.Process.is64Bit();
        }
        String libDir = context.getApplicationInfo().nativeLibraryDir;
        return libDir != null && libDir.contains("64");
    }

    /** True when the activity is null, finishing or destroyed, so no UI should be shown on it. */
    public static boolean isActivityNotRun(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** The app's private files directory; native libraries may be loaded from below it. */
    public static String getAppRootPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The app's external cache directory when external storage is there, else its internal one. */
    public static String getAppCachePath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** The app's internal cache directory. */
    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** The app's own external files directory, or "" when external storage is missing. */
    public static String getExtraFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /**
     * A hidden folder named after the package on shared external storage, so a file there
     * outlives a reinstall; "" when external storage is not mounted. Writing there needs
     * WRITE_EXTERNAL_STORAGE.
     */
    public static String getExtraUUIDFileDir(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return "";
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "." + context.getPackageName();
    }

    /** The app's external DCIM directory, or the DCIM folder under its files dir without one. */
    public static String getAppExtraDCIMDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DCIM);
        }
        return dir.getAbsolutePath();
    }

    /** Free space on external storage in MB; 0 when it is not mounted. */
    public static long getSDFreeSize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return 0;
        try {
            StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return sf.getAvailableBytes() / 1024 / 1024;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The entry name of a resource id (e.g. "submit_tv"), or the id as text when it has none. */
    public static String getResourceNameFromResId(Context context, int resId) {
        if (resId == View.NO_ID) return "";
        try {
            return context.getResources().getResourceEntryName(resId);
        } catch (Exception e) {
            return String.valueOf(resId);
        }
    }

    /** The ConnectivityManager.TYPE_* of the connected network, -1 when there is none. */
    public static int getNetworkInfoType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static void closeInputWindow(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Writes every entry of map as a string into the preferences file spName; null does nothing. */
    public static void saveToSharePreference(Context context, String spName, Map<String, String> map) {
        if (context == null || map == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * The stored values of keys in the preferences file spName, as text; a key with no value is
     * left out of the (mutable) map.
     */
    public static Map<String, String> getFromSharePreferences(Context context, String spName, String... keys) {
        Map<String, String> result = new HashMap<>();
        if (context == null || keys == null) return result;
        Map<String, ?> all = context.getSharedPreferences(spName, Context.MODE_PRIVATE).getAll();
        for (String key : keys) {
            Object value = all.get(key);
            if (value != null) {
                result.put(key, String.valueOf(value));
            }
        }
        return result;
    }
}
