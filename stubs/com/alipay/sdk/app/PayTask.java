// Stand-in for the com.alipay.sdk payment SDK (a billing service, not rebuilt): a payment is never made here, so
// every payment answers that the user cancelled it.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("memo", "cancelled");
        return result;
    }
}
