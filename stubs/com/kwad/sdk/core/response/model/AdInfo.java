// Stand-in for part of the com.kwad ad SDK (an ad service, not rebuilt): one ad of an ad template.
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
