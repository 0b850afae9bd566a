// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class WebIntDataHandler {
    public static class IntData implements JsonModel {
        public int value;
    }
}
