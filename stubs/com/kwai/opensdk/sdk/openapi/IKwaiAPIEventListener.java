/*
 * Stand-in for the Kwai open SDK (com.kwai.opensdk / com.kwai.auth), which no registry serves.
 * Written from the app's callers; nothing is shared: receives the answer to each request.
 */
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
