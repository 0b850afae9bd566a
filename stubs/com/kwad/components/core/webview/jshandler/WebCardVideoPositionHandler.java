// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class WebCardVideoPositionHandler {
    public static class VideoPosition {
        public static class KSAdJSCornerModel implements JsonModel {
            public double topLeft;
            public double topRight;
            public double bottomRight;
            public double bottomLeft;
        }
    }
}
