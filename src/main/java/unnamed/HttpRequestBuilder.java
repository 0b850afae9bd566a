/*
 * Fluent builder of a GET string request: set the URL and, if needed, success and failure
 * listeners, then build. The result is an HttpRequest that is sent only when execute is called on
 * it.
 */
package unnamed;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Builds a GET request of a URL, such as a notice URL. */
public class HttpRequestBuilder {
    private final Context context;
    private String url;
    /**
     * No-op defaults let callers skip either listener.
     */
    private Response.Listener<String> success = response -> { };
    private Response.ErrorListener fail = error -> { };

    private HttpRequestBuilder(Context context) {
        this.context = context;
    }

    public static HttpRequestBuilder with(Context context) {
        return new HttpRequestBuilder(context);
    }

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder success(Response.Listener<String> success) {
        this.success = success;
        return this;
    }

    public HttpRequestBuilder fail(Response.ErrorListener fail) {
        this.fail = fail;
        return this;
    }

    /**
     * Listeners and URL are read here, so changes made to the builder after build don't reach the
     * built request.
     */
    public HttpRequest build() {
        return new HttpRequest(context, new StringRequest(Request.Method.GET, url, success, fail));
    }
}
