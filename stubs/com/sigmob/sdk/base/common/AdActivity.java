// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the SDK's ad and landing activity: it shows the unit named in its
// intent through that unit's controller (an MRAID ad here) and hands the lifecycle on to it.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.videoAd.BaseAdActivity;

public class AdActivity extends BaseAdActivity {
}
