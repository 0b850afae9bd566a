// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): what a click of an ad unit reports.
package com.sigmob.sdk.base.models;

public class ClickCommon {
    public String isDeeplink;
    public String clickUrl;
    public String clickCoordinate;
}
