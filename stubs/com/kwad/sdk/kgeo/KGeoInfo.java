// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.JsonModel;

public class KGeoInfo implements JsonModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
