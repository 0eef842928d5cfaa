/*
 * Checks special app-op permissions and opens the screen where the user can let the app start on
 * its own. checkOpPermission calls AppOpsManager's checkOp by reflection and reports only
 * MODE_ALLOWED as granted. startToAutoStartSetting uses a soft-referenced table that maps
 * manufacturer names to settings targets. The table is filled from string-array resources on first
 * use, or again after the collector clears it. It tries each target for the device's manufacturer
 * in list order, and if none opens it falls back to this app's details page, then to the general
 * settings screen.
 */
package com.galbedex.photo.lib.common.util.rom;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;

import com.galbedex.photo.lib.common.util.R;
import com.galbedex.photo.lib.common.util.SmLogger;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AutoStartUtil {

    /**
     * OP_AUTO_START 自启动
     *
     * @see AutoStartUtil#checkOpPermission(Context, int)
     */
    public static final int OP_AUTO_START = 10008;
    /**
     * 后台获取定位权限
     *
     * @see AutoStartUtil#checkOpPermission(Context, int)
     */
    public static final int OP_BACKGROUND_LOCATION = 10027;
    /**
     * 后台唤起应用来启动Activity
     *
     * @see AutoStartUtil#checkOpPermission(Context, int)
     */
    public static final int OP_BACKGROUND_START_ACTIVITY = 10021;
    /**
     * 后台创建快捷方式
     *
     * @see AutoStartUtil#checkOpPermission(Context, int)
     */
    public static final int OP_INSTALL_SHORTCUT = 10017;


    //厂商映射表 manufacturer -> packageName / component
    private static SoftReference<Map<String, List<String>>> mCache;

    /**
     * @param context   上下文
     * @param operation 检测一个特殊的操作
     * @return true代表此特殊权限已开启
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean checkOpPermission(Context context, int operation) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        boolean ret = false;
        try {
            Class<?> clz = ops.getClass();
            // The three-argument checkOp overload is looked up by reflection so a raw int op code
            // can be passed; any failure in the lookup or the invoke is caught and the method
            // returns false.
            Method method = clz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            method.setAccessible(true);
            int mode = (Integer) method.invoke(ops, operation, Binder.getCallingUid(), context.getPackageName());
            // Any other mode, such as ignored, errored or default, counts as not granted.
            ret = mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Each list keeps the order of its resource array, and startToAutoStartSetting tries targets
     * in that order, so reordering an array changes which screen opens first.
     */
    private static void initCache(Context context) {
        Map<String, List<String>> tmpMap = new ArrayMap<>();
        tmpMap.put("Xiaomi", Arrays.asList(context.getResources().getStringArray(R.array.rom_xiaomi)));
        tmpMap.put("samsung", Arrays.asList(context.getResources().getStringArray(R.array.rom_samsung)));
        tmpMap.put("HUAWEI", Arrays.asList(context.getResources().getStringArray(R.array.rom_huawei)));
        tmpMap.put("vivo", Arrays.asList(context.getResources().getStringArray(R.array.rom_vivo)));
        tmpMap.put("Meizu", Arrays.asList(context.getResources().getStringArray(R.array.rom_meizu)));
        tmpMap.put("OPPO", Arrays.asList(context.getResources().getStringArray(R.array.rom_oppo)));
        tmpMap.put("oneplus", Arrays.asList(context.getResources().getStringArray(R.array.rom_oneplus)));
        tmpMap.put("letv", Arrays.asList(context.getResources().getStringArray(R.array.rom_letv)));
        tmpMap.put("zte", Arrays.asList(context.getResources().getStringArray(R.array.rom_zte)));
        tmpMap.put("F", Arrays.asList(context.getResources().getStringArray(R.array.rom_gionee)));
        tmpMap.put("smartisanos", Arrays.asList(context.getResources().getStringArray(R.array.rom_smartisanos)));
        tmpMap.put("360", Arrays.asList(context.getResources().getStringArray(R.array.rom_360)));
        tmpMap.put("ulong", Arrays.asList(context.getResources().getStringArray(R.array.rom_ulong)));
        tmpMap.put("coolpad", Arrays.asList(context.getResources().getStringArray(R.array.rom_coolpad)));
        tmpMap.put("lenovo", Arrays.asList(context.getResources().getStringArray(R.array.rom_lenovo)));
        tmpMap.put("htc", Arrays.asList(context.getResources().getStringArray(R.array.rom_htc)));
        tmpMap.put("asus", Arrays.asList(context.getResources().getStringArray(R.array.rom_asus)));
        // The soft reference lets the collector drop the table under memory pressure, which is why
        // callers check get() before use.
        mCache = new SoftReference<>(tmpMap);
    }

    /**
     * 打开自启动设置
     */
    public static void startToAutoStartSetting(Context context) {
        SmLogger.e("Util", "******************当前手机型号为：" + Build.MANUFACTURER);
        // Rebuild when the table was never built, when the soft reference has been cleared, or
        // when it holds an empty map.
        if (mCache == null || mCache.get() == null || mCache.get().isEmpty()) {
            initCache(context);
        }
        boolean hasOpen = false;
        Set<Map.Entry<String, List<String>>> entrySet = mCache.get().entrySet();
        for (Map.Entry<String, List<String>> rom : entrySet) {
            String key = rom.getKey();
            List<String> valueList = rom.getValue();
            // The comparison ignores case, so a key needs to match Build.MANUFACTURER only up to
            // letter case.
            if (Build.MANUFACTURER.equalsIgnoreCase(key)) {
                for (String name : valueList) {
                    try {
                        Intent intent;
                        // 含"/"的是组件名，否则是包名
                        if (name.contains("/")) {
                            intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Entries with a slash are parsed as package/class; for example
                            // "a.b/.C" expands to class a.b.C in package a.b.
                            intent.setComponent(ComponentName.unflattenFromString(name));
                        } else {
                            // A plain package name opens that package's launcher activity.
                            intent = context.getPackageManager().getLaunchIntentForPackage(name);
                        }
                        context.startActivity(intent);
                        hasOpen = true;
                        // Stop at the first target that starts without throwing; a failure lands
                        // in the empty catch, and the next entry is tried.
                        break;
                    } catch (Exception e2) {
                    }
                }
            }
        }
        // Reached when no key matches the manufacturer or when every listed target threw.
        if (!hasOpen) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI with this app's own name selects its details page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                // Last resort is the top-level settings screen; an exception thrown here is not
                // caught and reaches the caller.
                Intent sIntent = new Intent(Settings.ACTION_SETTINGS);
                sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(sIntent);
            }
        }
    }

    private static void startSettingActivity(Context context, String packageName) {
    }

}
