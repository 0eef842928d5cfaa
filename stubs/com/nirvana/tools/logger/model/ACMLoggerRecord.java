/*
 * Stand-in for the logger models bundled with Alibaba Cloud number authentication
 * (com.nirvana.tools.logger.model), which no registry serves. Written from the app's callers,
 * which use it only as a type argument: a log record.
 */
package com.nirvana.tools.logger.model;

public class ACMLoggerRecord {
}
