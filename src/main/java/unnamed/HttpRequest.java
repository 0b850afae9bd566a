/*
 * Wraps one Volley request and adds it to a single process-wide queue. The queue is built lazily,
 * with a disk cache under the app cache dir, and started on first use; responses reach the
 * listeners already set on the request.
 */
package unnamed;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import java.io.File;

/** A request on the app's one request queue; its answer goes to its listeners. */
public class HttpRequest {
    private static RequestQueue queue;
    private final Context context;
    private final Request<?> request;

    HttpRequest(Context context, Request<?> request) {
        this.context = context;
        this.request = request;
    }

    /**
     * Synchronized so that concurrent first callers share one queue; once it exists, the context
     * passed to later calls is not used.
     */
    static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    public void execute() {
        queue(context).add(request);
    }
}
