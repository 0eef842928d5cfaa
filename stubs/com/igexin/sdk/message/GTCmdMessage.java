/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. Written from the
 * app's callers; it registers nothing and receives nothing: the result of a command, by action
 * (10009 set tag, 10010 bind alias, 10011 unbind alias).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
