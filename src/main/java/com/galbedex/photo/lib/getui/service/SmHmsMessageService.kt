package com.galbedex.photo.lib.getui.service

import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.galbedex.photo.lib.getui.SmPushManager

/**
 * 华为 推送消息回调
 */
class SmHmsMessageService : HmsMessageService() {

    // 获取token
    override fun onNewToken(token: String?) {
        // token may be null and is passed on unchecked, tagged as a Huawei token.
        SmPushManager.bindToken(baseContext, token, SmPushManager.TYPE_HUAWEI)

    }

    override fun onSendError(msgId: String?, e: Exception?) {
        super.onSendError(msgId, e)
        Log.i("[PUSH]", "onSendError:${e?.localizedMessage}")
    }

    override fun onTokenError(e: Exception?) {
        super.onTokenError(e)
        Log.i("[PUSH]", "华为token error：${e?.localizedMessage}")
        // A token failure restarts push setup instead of only being logged.
        SmPushManager.startService(baseContext, true)
    }
}
