package com.galbedex.photo.lib.common.util;

import java.io.File;
import java.security.MessageDigest;

/**
 * MD5 helpers. The hex form and the file hash are those of com.galbedex.photo.base.util.MD5Util,
 * which these delegate to.
 */
public class MD5Util {

    /** The MD5 of key as lower-case hex, usable as a file name; key's hashCode if MD5 fails. */
    public static String hashKeyForDisk(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return com.galbedex.photo.base.util.MD5Util.INSTANCE.bytesToHexString(digest.digest(key.getBytes("UTF-8")));
        } catch (Exception e) {
            return String.valueOf(key.hashCode());
        }
    }

    /** The MD5 (lower-case hex) of the file name in folder path, or null when it cannot be read. */
    public static String getFileMD5(String path, String name) {
        return com.galbedex.photo.base.util.MD5Util.INSTANCE.getFileMD5(new File(path, name).getPath());
    }
}
