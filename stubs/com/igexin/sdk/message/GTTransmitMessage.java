// Stand-in for Getui's pass-through message (not served by a registry): the payload bytes that a
// push carries to the app's message service.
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
