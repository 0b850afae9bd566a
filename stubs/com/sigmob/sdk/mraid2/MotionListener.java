// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): who gets the events of a motion component.
package com.sigmob.sdk.mraid2;

import java.util.Map;

public interface MotionListener {
    void onMotionEvent(String uniqueId, String event, String type, Map<String, Object> data);
}
