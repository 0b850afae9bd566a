// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.JsonModel;

public class RewardData implements JsonModel {
    public int type;
    public int count;
}
