/*
 * Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth), which no
 * registry serves. Written from the app's callers; one-tap login is never available here: the client that uploads the SDK's monitor
 * and log records; with no service to send to, nothing is sent (false).
 */
package com.mobile.auth.gatewayauth;

public class GatewayAuthClient {
    public boolean sendMonitorRecord(String record) {
        return false;
    }

    public boolean sendLogRecord(String record) {
        return false;
    }
}
