// Stand-in for part of the com.ss.android download SDK: the SDK's resources, which release lets go.
package com.ss.android.downloadlib;

public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    private boolean released;

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
