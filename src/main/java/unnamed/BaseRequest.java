/*
 * Carries a server request from its builder into a Volley request. A subclass's builder sets the
 * URL, method, JSON parameters, listeners and retry policy, and build makes the request, which
 * copies them into final fields. dispatch then adds the subclass's Volley form to a queue.
 */
package unnamed;

import android.content.Context;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import org.json.JSONObject;

/** The base of the app's server requests: what the builder set, and the Volley request that sends it. */
public abstract class BaseRequest<R extends BaseRequest<R, T>, T> {
    protected final Context context;
    protected final RequestQueue requestQueue;
    protected final int method;
    protected final String url;
    protected final JSONObject params;
    protected final ResponseCallbacks.ResponseListener<T> responseListener;
    protected final RequestCallbacks.ErrorCallback failureListener;
    protected final DefaultRetryPolicy retryPolicy;
    /**
     * Wall-clock milliseconds at construction rather than at dispatch, so any delay before
     * dispatch is counted.
     */
    protected final long requestStart = System.currentTimeMillis();

    @SuppressWarnings("unchecked")
    protected BaseRequest(BaseBuilder builder) {
        context = builder.context;
        requestQueue = builder.requestQueue;
        method = builder.method;
        url = builder.url;
        params = builder.params;
        responseListener = builder.responseListener;
        failureListener = builder.failureListener;
        retryPolicy = builder.retryPolicy;
    }

    public abstract Request<?> createRequest(String tag, JSONObject data);

    /** The value of the request's data header: its parameters. */
    public String buildDataParam(boolean encode) {
        // With null parameters the value is the empty string.
        return params != null ? params.toString() : "";
    }

    /** Sends the Volley form of the request on the given queue, or the app's. */
    public void dispatch() {
        (requestQueue != null ? requestQueue : HttpRequest.queue(context)).add(createRequest(url, params));
    }

    public abstract static class BaseBuilder<T> {
        protected final Context context;
        protected final RequestQueue requestQueue;
        /**
         * Requests are POST unless method() is called.
         */
        protected int method = Request.Method.POST;
        protected String url;
        protected JSONObject params;
        protected ResponseCallbacks.ResponseListener<T> responseListener;
        protected RequestCallbacks.ErrorCallback failureListener;
        protected DefaultRetryPolicy retryPolicy;

        /**
         * The queue may be null, in which case dispatch uses the app's queue.
         */
        protected BaseBuilder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
        }

        /**
         * Each setter returns this so calls chain, and a later call to the same setter replaces
         * the earlier value.
         */
        public BaseBuilder<T> url(String url) {
            this.url = url;
            return this;
        }

        public BaseBuilder<T> method(int method) {
            this.method = method;
            return this;
        }

        public BaseBuilder<T> params(JSONObject params) {
            this.params = params;
            return this;
        }

        public BaseBuilder<T> success(ResponseCallbacks.ResponseListener<T> listener) {
            this.responseListener = listener;
            return this;
        }

        public BaseBuilder<T> fail(RequestCallbacks.ErrorCallback listener) {
            this.failureListener = listener;
            return this;
        }

        public BaseBuilder<T> retryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public abstract BaseRequest build();
    }
}
