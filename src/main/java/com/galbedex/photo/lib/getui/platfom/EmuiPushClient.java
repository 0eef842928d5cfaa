package com.galbedex.photo.lib.getui.platfom;

import com.galbedex.photo.lib.getui.SmPushManager;

/**
 * Huawei (EMUI): HMS push starts itself; its token reaches SmHmsMessageService.onNewToken, which
 * binds it.
 */
public class EmuiPushClient extends BasePushClient {
    public EmuiPushClient() {
        super(SmPushManager.TYPE_HUAWEI);
    }
}
