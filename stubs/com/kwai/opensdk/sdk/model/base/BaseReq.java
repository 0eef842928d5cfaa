/*
 * Stand-in for the Kwai open SDK (com.kwai.opensdk / com.kwai.auth), which no registry serves.
 * Written from the app's callers; nothing is shared: a request to the Kwai app.
 */
package com.kwai.opensdk.sdk.model.base;

public abstract class BaseReq {
    public String sessionId;
    public String transaction;
}
