/*
 * Stand-in for Huawei HMS (com.huawei.hms.utils.HMSPackageManager), which no registry serves.
 * Written from the app's callers: the version code of the installed HMS Core app
 * (package com.huawei.hwid), or 0 when it is not installed.
 */
package com.huawei.hms.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class HMSPackageManager {
    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";
    private static HMSPackageManager instance;

    private final Context context;

    private HMSPackageManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized HMSPackageManager getInstance(Context context) {
        if (instance == null) {
            instance = new HMSPackageManager(context);
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public int getHmsVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
