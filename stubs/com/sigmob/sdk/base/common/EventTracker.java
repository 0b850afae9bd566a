// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a tracking URL of an ad event, and who sends it.
package com.sigmob.sdk.base.common;

import com.czhj.sdk.common.track.AdTracker;

public class EventTracker extends AdTracker {
    private String source;

    public EventTracker(String url) {
        super(MessageType.TRACKING_URL, url);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
