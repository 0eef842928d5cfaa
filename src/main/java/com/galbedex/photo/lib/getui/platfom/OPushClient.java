package com.galbedex.photo.lib.getui.platfom;

import com.galbedex.photo.lib.getui.SmPushManager;

/**
 * OPPO / Heytap: SmPushManager picks it only where HeytapPushManager reports push support, and
 * sets the app key and secret of the manifest (OPPO_PUSH_APP_KEY / OPPO_PUSH_APP_SECRET).
 */
public class OPushClient extends BasePushClient {
    private String appKey;
    private String appSecret;

    public OPushClient() {
        super(SmPushManager.TYPE_OPPO);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
