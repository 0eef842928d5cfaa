/*
 * Stand-in for the Heytap (OPPO) push SDK (com.heytap.msp.push), which no registry serves.
 * Written from the app's callers: a data message.
 */
package com.heytap.msp.push.mode;

public class DataMessage {
}
