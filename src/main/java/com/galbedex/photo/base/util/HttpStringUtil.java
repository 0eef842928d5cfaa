package com.galbedex.photo.base.util;

import android.text.TextUtils;

import com.galbedex.photo.base.config.NetConfig;

/**
 * Turns the image paths the server sends into URLs that can be loaded.
 */
public class HttpStringUtil {

    /**
     * A full URL (with a scheme) or a local file path is returned as it is; a path relative to the
     * resource server (for example "head/12.jpg") gets the server's address in front. Null and ""
     * stay as they are.
     */
    public static String getImageRealUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        if (trimmed.contains("://") || trimmed.startsWith("/")) {
            return trimmed;
        }
        String base = NetConfig.GET_URL_RESOURCE;
        if (trimmed.startsWith("./")) {
            trimmed = trimmed.substring(2);
        }
        return base.endsWith("/") ? base + trimmed : base + "/" + trimmed;
    }
}
