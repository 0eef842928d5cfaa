/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. Written from the
 * app's callers; it registers nothing and receives nothing: a notification message.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
