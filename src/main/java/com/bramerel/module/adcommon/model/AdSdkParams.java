package com.bramerel.module.adcommon.model;

/**
 * What the ad module starts with: the app's id at the ad provider, the install channel and the
 * device's uuid.
 */
public class AdSdkParams {
    private String appId;
    private String channel;
    private String uuid;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /** For the log: appId, channel and uuid. */
    public String describe() {
        return "appId=" + appId + ", channel=" + channel + ", uuid=" + uuid;
    }
}
