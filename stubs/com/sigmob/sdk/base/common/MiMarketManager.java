// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the app market's direct-install status: the receiver keeps the
// statuses it hears for its unit.
package com.sigmob.sdk.base.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.czhj.sdk.common.utils.IntentUtil;
import com.sigmob.sdk.base.models.BaseAdUnit;

public final class MiMarketManager {
    public static final String ACTION_DIRECT_MAIL_STATUS = "com.sigmob.sdk.DIRECT_MAIL_STATUS";

    private MiMarketManager() {
    }

    public static class DirectMailStatusReceiver extends BroadcastReceiver {
        private BaseAdUnit unit;

        public void register(Context context, BaseAdUnit unit) {
            this.unit = unit;
            IntentUtil.registerReceiver(context, this, new IntentFilter(ACTION_DIRECT_MAIL_STATUS));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            EventReporter.report("direct_mail", intent.getStringExtra("status"), unit);
        }
    }
}
