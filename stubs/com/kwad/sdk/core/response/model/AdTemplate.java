// Stand-in for part of the com.kwad ad SDK (an ad service, not rebuilt): the ad data behind an ad object.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList;
}
