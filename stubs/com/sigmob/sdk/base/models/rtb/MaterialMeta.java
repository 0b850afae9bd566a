// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the material of an ad.
package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

public class MaterialMeta {
    public String creative_title;
    public String title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;

    public static class AdPrivacy {
        public Map<String, String> privacy_template_info;
    }
}
