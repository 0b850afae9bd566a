package unnamed;

import com.android.volley.Response;

/** The success and error callbacks of a protobuf request: the request callbacks under their second name. */
public final class ResponseCallbacks {
    private ResponseCallbacks() {
    }

    /**
     * Adds nothing to Volley's Listener; either name can be used.
     */
    public interface ResponseListener<T> extends Response.Listener<T> {
    }

    /**
     * Inherits onError, which forwards to onErrorResponse.
     */
    public interface ErrorCallback extends RequestCallbacks.ErrorCallback {
    }
}
