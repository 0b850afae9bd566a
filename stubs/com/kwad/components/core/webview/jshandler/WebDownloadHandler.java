// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class WebDownloadHandler {
    public static class Progress implements JsonModel {
        public double progress;
        public int status;
        public long totalBytes;
        public long soFarBytes;
        public double speed;
    }

    public static class Request implements JsonModel {
        public String payload;
    }
}
