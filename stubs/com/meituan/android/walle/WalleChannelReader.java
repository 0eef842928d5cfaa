/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle), which no registry serves.
 * Written from the app's callers: this build writes no channel into the APK, so there is none
 * to read (null).
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
