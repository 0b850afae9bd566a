package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The success and error callbacks of a server request. */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    /**
     * Adds nothing to Volley's Listener beyond this name.
     */
    public interface ResponseListener<T> extends ResponseCallbacks.ResponseListener<T> {
    }

    /**
     * onError forwards to onErrorResponse, so implementers write only onErrorResponse.
     */
    public interface ErrorCallback extends Response.ErrorListener {
        default void onError(VolleyError error) {
            onErrorResponse(error);
        }
    }
}
