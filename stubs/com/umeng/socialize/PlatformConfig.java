/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves (Umeng's common SDK
 * is served and used as is). Written from the app's callers: the app id and secret of a share
 * platform, as set with setWeixin; a platform never set has null id and secret.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public final class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> PLATFORMS = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static class Platform {
        private final SHARE_MEDIA media;
        private final String appId;
        private final String appSecret;

        Platform(SHARE_MEDIA media, String appId, String appSecret) {
            this.media = media;
            this.appId = appId;
            this.appSecret = appSecret;
        }

        public SHARE_MEDIA getName() {
            return media;
        }

        public String getAppid() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        PLATFORMS.put(SHARE_MEDIA.WEIXIN, new Platform(SHARE_MEDIA.WEIXIN, appId, appSecret));
    }

    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        Platform p = PLATFORMS.get(media);
        return p != null ? p : new Platform(media, null, null);
    }
}
