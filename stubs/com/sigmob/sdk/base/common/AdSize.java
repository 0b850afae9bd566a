// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the size of an ad's view, only passed along here.
package com.sigmob.sdk.base.common;

public class AdSize {
}
