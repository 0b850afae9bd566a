// Stand-in for part of com.sigmob's common library (czhj): the device's metadata: the uid the ad server gave.
package com.czhj.sdk.common;

public class ClientMetadata {
    private static final ClientMetadata INSTANCE = new ClientMetadata();
    private volatile String uid;

    public static ClientMetadata getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
