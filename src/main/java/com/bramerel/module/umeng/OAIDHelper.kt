/*
 * Fetches the device OAID via UMConfigure.getOaid and caches an accepted id in companion fields,
 * so later getDeviceIds calls answer from that cache without refetching.
 */
package com.bramerel.module.umeng

import android.content.Context
import android.text.TextUtils
import com.galbedex.photo.common.apis.IdsCallback
import com.umeng.commonsdk.UMConfigure

class OAIDHelper {

    object INSTANCE {
        val instance = OAIDHelper()
    }

    private fun checkAndSetOAID(tempOaid: String?): Boolean {
        // Rejects null, empty, or any id containing "00000"; only an accepted id is cached.
        if (TextUtils.isEmpty(tempOaid) || (tempOaid != null && tempOaid.contains("00000"))) {
            return false
        }
        isSupportOaid = true
        deviceIds = tempOaid
        return true
    }

    fun getDeviceIds(context: Context, idsUpdater: IdsCallback?) {
        if (!TextUtils.isEmpty(deviceIds) && hasInit) {
            idsUpdater?.onIdsReceived(deviceIds ?: "")
            return
        }
        hasInit = true
        UMConfigure.getOaid(context) { oaid ->
            checkAndSetOAID(oaid)
            // Forwards the raw result even if it was rejected, with null becoming an empty string.
            idsUpdater?.onIdsReceived(oaid ?: "")
        }
    }

    companion object {
        private var hasInit = false

        @JvmStatic
        var deviceIds: String? = null

        @JvmStatic
        var isSupportOaid = true

        @JvmStatic
        val instance: OAIDHelper
            get() = INSTANCE.instance
    }
}
