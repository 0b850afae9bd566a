package unnamed;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import org.json.JSONObject;

/** Asks the mediation server (its address is the settings' mediationUrl) which ad replaces a loader. */
public final class LoaderRequester {
    private static RequestQueue queue;

    private LoaderRequester() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized void request(Context context, JSONObject body, RequestCallbacks.ResponseListener listener,
                                            RequestCallbacks.ErrorCallback errorCallback) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue.add(new JsonObjectRequest(Request.Method.POST, ConfigManager2.getInstance().getMediationUrl(), body,
                listener, errorCallback));
    }
}
