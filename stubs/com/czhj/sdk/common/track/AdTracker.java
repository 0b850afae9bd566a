// Stand-in for part of com.sigmob's common library (czhj): a tracking URL of an ad event; tracked once it was sent.
package com.czhj.sdk.common.track;

public class AdTracker {
    public enum MessageType {
        TRACKING_URL
    }

    private final MessageType messageType;
    private volatile String url;
    private volatile boolean tracked;

    public AdTracker(MessageType messageType, String url) {
        this.messageType = messageType;
        this.url = url;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }
}
