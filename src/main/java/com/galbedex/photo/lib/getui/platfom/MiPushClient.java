package com.galbedex.photo.lib.getui.platfom;

import com.galbedex.photo.lib.getui.SmPushManager;

/**
 * Xiaomi (MIUI), with the app id and key of the manifest (XIAOMI_PUSH_APPID_KEY /
 * XIAOMI_PUSH_APPKEY_KEY). Xiaomi's push SDK is not in this build: it registers nothing.
 */
public class MiPushClient extends BasePushClient {
    private String appId;
    private String appKey;

    public MiPushClient() {
        super(SmPushManager.TYPE_XIAOMI);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
