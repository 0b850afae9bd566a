// Stand-in for part of the com.kwad ad SDK (an ad service, not rebuilt): how an ad's video plays.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private Boolean videoSoundEnable;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    /** Whether the video plays with sound; null leaves it to the SDK. */
    public Boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
