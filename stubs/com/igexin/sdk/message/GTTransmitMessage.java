/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. Written from the
 * app's callers; it registers nothing and receives nothing: a pass-through message and its payload.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
