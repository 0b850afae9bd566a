// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaData implements JsonModel {
    public String data;
}
