package com.galbedex.photo.lib.common.util;

import android.util.Log;

/**
 * The app's log: messages go to logcat under one tag while debug logging is on (setBebug);
 * errors always go.
 */
public class SmLogger {
    private static final String TAG = "SmLogger";
    private static boolean debug = true;

    public static void setBebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (debug) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (debug) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Logs msg with the milliseconds passed since startTime. */
    public static void log(String msg, long startTime) {
        i(msg + (System.currentTimeMillis() - startTime) + "ms");
    }
}
