// Stand-in for part of com.sigmob's common library (czhj): the SDK's started Volley request queue.
package com.czhj.sdk.common.network;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public final class Networking {
    private static RequestQueue queue;

    private Networking() {
    }

    public static synchronized RequestQueue getSigRequestQueue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
