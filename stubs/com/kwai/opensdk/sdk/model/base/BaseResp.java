/*
 * Stand-in for the Kwai open SDK (com.kwai.opensdk / com.kwai.auth), which no registry serves.
 * Written from the app's callers; nothing is shared: the answer to a request.
 */
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
    public String transaction;
}
