// Stand-in for part of the com.ss.android download SDK: the SDK's config: the provider of URL handlers, which the host app may set.
package com.ss.android.downloadlib;

import com.ss.android.download.api.config.DownloadHandlerProvider;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private DownloadHandlerProvider handlerProvider;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public DownloadHandlerProvider getHandlerProvider() {
        return handlerProvider;
    }

    public void setHandlerProvider(DownloadHandlerProvider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }
}
