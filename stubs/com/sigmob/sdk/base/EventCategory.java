// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the categories of its analytics events.
package com.sigmob.sdk.base;

public enum EventCategory {
    CLICK
}
