// Stand-in for the com.alipay.sdk sign-in SDK (a sign-in service, not rebuilt): no one signs in here, so every
// sign-in answers that the user cancelled it.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.CANCELLED);
        result.put("memo", "cancelled");
        return result;
    }
}
