// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class AdMatrixInfo {
    public static class ActivityMiddlePageInfo implements JsonModel {
        public boolean showHeaderBar;
    }
}
