/*
 * Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth), which no
 * registry serves. Written from the app's callers; one-tap login is never available here: the results of the helper's requests, as JSON
 * {"code": "...", "msg": "..."} (plus "token" on success).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
