/*
 * Stand-in for the Alibaba number-auth SDK (com.mobile.auth), which no registry serves. Written
 * from the app's callers (LoggerRecordReporter, MonitorRecordReporter): the base of the SDK's
 * record reporters: the client that sends a record, and report, which sends a record's text.
 */
package com.mobile.auth.logging;

import com.mobile.auth.gatewayauth.GatewayAuthClient;

public abstract class RecordReporter<T> {
    protected GatewayAuthClient authClient;

    /** Sends one record's text; true when it was taken. */
    protected abstract boolean report(String recordString);
}
