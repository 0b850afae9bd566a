// Stand-in for part of the com.ss.android download SDK: the SDK's resources (the stand-in holds none).
package com.ss.android.downloadlib;

public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in holds no resources, so there is nothing to let go. */
    public void release() {
    }
}
