/*
 * Sends a serialized logger record through the gateway auth client and reports whether it went
 * out, passing any thrown error to GatewayErrorLogger and returning false.
 */
package com.mobile.auth.logging;

import com.mobile.auth.gatewayauth.GatewayAuthClient;
import com.mobile.auth.gatewayauth.GatewayErrorLogger;
import com.nirvana.tools.logger.model.ACMLoggerRecord;

public class LoggerRecordReporter extends RecordReporter<ACMLoggerRecord> {
    @Override
    protected boolean report(String recordString) {
        try {
            GatewayAuthClient client = this.authClient;
            // With no client set, nothing is sent and the result is false.
            return client != null ? client.sendLogRecord(recordString) : false;
        } catch (Throwable e) {
            try {
                GatewayErrorLogger.logError(e);
                return false;
            } catch (Throwable e2) {
                GatewayErrorLogger.logError(e2);
                return false;
            }
        }
    }
}
