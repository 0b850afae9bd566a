// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): an error event.
package com.sigmob.sdk.base.mta;

public class PointEntitySigmobError {
    public String request_id;
    public String placement_id;
    public String adtype;

    public void setRequest_id(String requestId) {
        request_id = requestId;
    }

    public void setPlacement_id(String placementId) {
        placement_id = placementId;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }
}
