package unnamed;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import org.json.JSONObject;

/** Asks the mediation server (its address is the settings' mediationUrl) which ad replaces a loader. */
public final class LoaderRequester {
    private LoaderRequester() {
    }

    @SuppressWarnings("unchecked")
    public static void request(Context context, JSONObject body, RequestCallbacks.ResponseListener listener,
                               RequestCallbacks.ErrorCallback errorCallback) {
        // POSTs the body to mediationUrl on the shared queue; the listener and errorCallback get
        // the answer.
        HttpRequest.queue(context).add(new JsonObjectRequest(Request.Method.POST,
                ConfigManager2.getInstance().getMediationUrl(), body, listener, errorCallback));
    }
}
