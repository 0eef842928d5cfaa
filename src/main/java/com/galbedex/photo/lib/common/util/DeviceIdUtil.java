/*
 * Produces a persistent device identifier and caches it in the static device_signid. Lookup order
 * is the "imei" SharedPreferences entry, then a "uuid" file in external directories, then a "uuid"
 * file in the app cache directory. If none of these holds a value, a new id is derived from the
 * IMEI/MEID, a hashed Android ID or a random UUID. New values are written to a "uuid" file by
 * saveIMEIOrUUID. isReadDeviceCacheFromAppCache tells a later getDeviceId call whether the stored
 * copy should still be moved to or read from external storage.
 */
package com.galbedex.photo.lib.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import com.galbedex.photo.lib.common.permission.PermissionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class DeviceIdUtil {
   /**
    * Cached id carrying an "imei", "uuid" or "androidid-" prefix; null, empty or containing
    * "0000000000" counts as unusable and forces a full lookup.
    */
   private static String device_signid;
   /**
    * True while the last saved copy sits in the app cache dir or no external copy has been read
    * yet; getDeviceId then retries the external read or copy once storage permission exists.
    */
   private static boolean isReadDeviceCacheFromAppCache = true;
   /**
    * Raw ANDROID_ID and its prefixed hash; both stay "" until a lookup succeeds, so an empty value
    * means "read again".
    */
   static String androidId = "";
   static String androidIdM = "";

   /**
    * Serves the cached value matching isMd5, otherwise rereads ANDROID_ID; androidIdM is only
    * filled on an isMd5 call, so a first plain call leaves it empty.
    */
   public static String getAndroidId(Context context, boolean isMd5) {
      if (isMd5 && !TextUtils.isEmpty(androidIdM)) {
         return androidIdM;
      } else if (!isMd5 && !TextUtils.isEmpty(androidId)) {
         return androidId;
      } else {
         androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
         // Values shorter than 8 characters are rejected and "" is returned.
         if (!TextUtils.isEmpty(androidId) && androidId.length() >= 8) {
            // The hash input also includes these Build fields, so the same ANDROID_ID gives a
            // different hash when any of them differs.
            String key = androidId;
            key = key + Build.DEVICE;
            key = key + Build.DISPLAY;
            key = key + Build.PRODUCT;
            key = key + Build.BOARD;
            key = key + Build.BRAND;
            key = key + Build.HARDWARE;
            if (isMd5) {
               androidIdM = "androidid-" + MD5Util.hashKeyForDisk(key);
               return androidIdM;
            } else {
               return androidId;
            }
         } else {
            // Cleared so the next call reads Settings again.
            androidId = "";
            return "";
         }
      }
   }

   /**
    * Passes useAndroidId false, so the fallback goes from IMEI straight to a random UUID.
    */
   public static synchronized String getDeviceId(Context context) {
      return getDeviceId(context, false);
   }

   /**
    * Returns the whole "uuid" file in dir decoded with the default charset, or "" when the file is
    * missing or an IOException occurs, since spString is only set at end of stream.
    */
   private static String getDeviceIdFromCache(String dir) {
      String spString = "";
      File file = new File(dir, "uuid");
      if (file.exists()) {
         try (FileInputStream fis = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            while(true) {
               int len;
               if ((len = fis.read(buffer)) == -1) {
                  spString = bos.toString();
                  bos.close();
                  break;
               }
               bos.write(buffer, 0, len);
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return spString;
   }

   /**
    * Checks READ_PHONE_STATE itself and needs a TelephonyManager; on O and later it tries the
    * IMEI, then the MEID, and earlier versions use getDeviceId. It returns "imei" plus the id, or
    * "" when nothing is available.
    */
   @Nullable
   private static synchronized String getIMEIWithoutPermissionCheck(Context context) {
      StringBuilder deviceInfo = new StringBuilder();
      TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
      String device_id = null;
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) : PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) == PackageManager.PERMISSION_GRANTED && tm != null) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            device_id = tm.getImei();
            if (TextUtils.isEmpty(device_id)) {
               device_id = tm.getMeid();
            }
         } else {
            device_id = tm.getDeviceId();
         }
      }

      if (!TextUtils.isEmpty(device_id)) {
         deviceInfo.append("imei");
         deviceInfo.append(device_id);
      }

      return deviceInfo.toString().contains("imei") ? deviceInfo.toString() : "";
   }

   /**
    * The builder starts empty, so the branch runs on every call: each call returns a new "uuid"
    * plus a 36-character random UUID, which stays stable only once the caller persists it.
    */
   private static synchronized String getUUID(Context context) {
      StringBuilder deviceInfo = new StringBuilder("");
      if (TextUtils.isEmpty(deviceInfo.toString()) || deviceInfo.toString().contains("0000000000")) {
         deviceInfo = new StringBuilder("uuid");
         deviceInfo.append(UUID.randomUUID());
      }

      return deviceInfo.toString();
   }

   /**
    * Migrates a file in getExtraFileDir by re-saving it through saveIMEIOrUUID before deleting it;
    * otherwise it reads getExtraUUIDFileDir. It does nothing unless external storage is emulated.
    */
   private static String readDeviceIdFromOutsideFile(Context context) {
      String cacheImei = "";
      if (Environment.isExternalStorageEmulated()) {
         String dir = AppUtil.getExtraFileDir(context);
         cacheImei = getDeviceIdFromCache(dir);
         if (!TextUtils.isEmpty(cacheImei)) {
            saveIMEIOrUUID(context, cacheImei);
            File file = new File(dir, "uuid");
            if (file.exists()) {
               file.delete();
            }
         } else {
            dir = AppUtil.getExtraUUIDFileDir(context);
            cacheImei = getDeviceIdFromCache(dir);
         }

         if (!TextUtils.isEmpty(cacheImei)) {
            // An externally stored value was found, so getDeviceId need not retry the external
            // read.
            isReadDeviceCacheFromAppCache = false;
         }
      }

      return cacheImei;
   }

   /**
    * Ignores an empty id. It writes to getExtraUUIDFileDir when write permission is held and
    * storage is emulated, and to the cache dir otherwise or when that path is "". The flag is set
    * to match the chosen location, and the bytes use the default charset that getDeviceIdFromCache
    * decodes with.
    */
   private static synchronized void saveIMEIOrUUID(Context context, String uuid) {
      if (!TextUtils.isEmpty(uuid)) {
         String folder = "";
         if (!PermissionUtil.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !Environment.isExternalStorageEmulated()) {
            isReadDeviceCacheFromAppCache = true;
         } else {
            isReadDeviceCacheFromAppCache = false;
            folder = AppUtil.getExtraUUIDFileDir(context);
         }

         if (TextUtils.isEmpty(folder)) {
            isReadDeviceCacheFromAppCache = true;
            folder = AppUtil.getCacheDir(context);
         }

         File cacheFolder = new File(folder);
         if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
         }

         File file = new File(folder, "uuid");
         // The old file is removed and recreated, so the new id fully replaces it; IOExceptions
         // are only printed.
         if (file.exists()) {
            file.delete();
         }

         try {
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
               fos.write(uuid.getBytes());
            }
         } catch (IOException e) {
            e.printStackTrace();
         }

      }
   }

   @Nullable
   public static String getDeviceId(Context context, boolean useAndroidId) {
      int versionCode = Build.VERSION.SDK_INT;
      // Uses the same class monitor as the static synchronized helpers, so lookup, derivation and
      // saving cannot interleave across threads.
      synchronized (DeviceIdUtil.class) {
         if (context != null) {
            if (device_signid == null || TextUtils.isEmpty(device_signid) || device_signid.contains("0000000000")) {
               // A usable preference value is returned at once, without touching files or the
               // flag.
               device_signid = context.getSharedPreferences("imei", Context.MODE_PRIVATE).getString("imei", "");
               if (!TextUtils.isEmpty(device_signid) && !device_signid.contains("0000000000")) {
                  return device_signid;
               }

               if (PermissionUtil.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                  device_signid = readDeviceIdFromOutsideFile(context);
               }

               if (TextUtils.isEmpty(device_signid)) {
                  device_signid = getDeviceIdFromCache(AppUtil.getCacheDir(context));
               }

               // Nothing stored anywhere, so a new id is derived. For example, on Q with
               // useAndroidId true this yields "androidid-" plus a hash; with READ_PHONE_STATE
               // below Q the IMEI branch wins and Android ID is skipped even if the IMEI is empty,
               // falling to a UUID.
               if (TextUtils.isEmpty(device_signid)) {
                  String imeiOrUUID = "";
                  if (PermissionUtil.hasPermissions(context, Manifest.permission.READ_PHONE_STATE) && versionCode < Build.VERSION_CODES.Q) {
                     imeiOrUUID = getIMEIWithoutPermissionCheck(context);
                  } else if (useAndroidId) {
                     imeiOrUUID = getAndroidId(context, true);
                  }

                  if (TextUtils.isEmpty(imeiOrUUID)) {
                     imeiOrUUID = getUUID(context);
                  }

                  // Saved before caching so a new process finds the same id.
                  saveIMEIOrUUID(context, imeiOrUUID);
                  device_signid = imeiOrUUID;
               }

               return device_signid;
            } else {
               // Runs at most once while the flag stays true: it adopts an external copy if one
               // exists, otherwise it writes the cached id out.
               if (isReadDeviceCacheFromAppCache && PermissionUtil.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && Environment.isExternalStorageEmulated()) {
                  String extraUUID = readDeviceIdFromOutsideFile(context);
                  if (!TextUtils.isEmpty(extraUUID)) {
                     device_signid = extraUUID;
                  } else {
                     saveIMEIOrUUID(context, device_signid);
                  }

                  isReadDeviceCacheFromAppCache = false;
               }

               // Replaces a random "uuid" id with the IMEI once phone permission exists below Q,
               // and persists the change; only ids already cached take this path.
               if (device_signid.startsWith("uuid") && versionCode < Build.VERSION_CODES.Q && PermissionUtil.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                  String imei = getIMEIWithoutPermissionCheck(context);
                  if (!TextUtils.isEmpty(imei)) {
                     device_signid = imei;
                     saveIMEIOrUUID(context, imei);
                  }
               }

               return device_signid;
            }
         } else {
            return "";
         }
      }
   }
}
