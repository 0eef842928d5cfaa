package com.galbedex.photo.lib.getui.platfom;

import com.galbedex.photo.lib.getui.SmPushManager;

/**
 * vivo: SmPushManager picks it only where vivo's PushClient reports push support.
 */
public class VivoPushClient extends BasePushClient {
    public VivoPushClient() {
        super(SmPushManager.TYPE_VIVO);
    }
}
