// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): what an ad's controller asks of its activity.
package com.sigmob.sdk.base.common;

public interface BaseAdViewControllerListener {
    void onFinish();
}
