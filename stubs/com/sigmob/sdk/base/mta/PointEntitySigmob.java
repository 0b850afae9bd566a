// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): one analytics event of an ad unit, with its fields and options.
package com.sigmob.sdk.base.mta;

import java.util.HashMap;
import java.util.Map;

public class PointEntitySigmob {
    public String category;
    public String sub;
    public String final_url;
    public String scene_id;
    public String scene_desc;
    public String is_deeplink;
    public String coordinate;
    public String vtime;
    private Map<String, String> options = new HashMap<>();

    public void setFinal_url(String final_url) {
        this.final_url = final_url;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    public void setScene_desc(String scene_desc) {
        this.scene_desc = scene_desc;
    }

    public void setIs_deeplink(String is_deeplink) {
        this.is_deeplink = is_deeplink;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }
}
