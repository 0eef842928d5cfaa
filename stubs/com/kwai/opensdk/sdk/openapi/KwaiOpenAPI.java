/*
 * Stand-in for the Kwai open SDK (com.kwai.opensdk / com.kwai.auth), which no registry serves.
 * Written from the app's callers; nothing is shared: sendReq sends nothing, returns false and
 * answers every listener at once with a failure.
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class KwaiOpenAPI {
    /** The error code of every answer here: sharing to Kwai is not available. */
    public static final int ERROR_UNAVAILABLE = -1;

    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new CopyOnWriteArrayList<>();
    private OpenSdkConfig config;

    public KwaiOpenAPI(Context context) {
    }

    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public String getOpenAPISessionId() {
        return sessionId;
    }

    public boolean sendReq(BaseReq req, Activity activity) {
        BaseResp resp = new BaseResp();
        resp.errorCode = ERROR_UNAVAILABLE;
        resp.errorMsg = "Kwai sharing is not available in this build";
        resp.transaction = req == null ? null : req.transaction;
        for (IKwaiAPIEventListener l : listeners) {
            l.onRespResult(resp);
        }
        return false;
    }
}
