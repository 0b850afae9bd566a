// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): an ad of a bid response.
package com.sigmob.sdk.base.models.rtb;

import java.util.List;

public class Ad {
    public String product_id;
    public List<MaterialMeta> materials;
}
