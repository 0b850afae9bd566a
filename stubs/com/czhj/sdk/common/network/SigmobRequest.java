// Stand-in for part of com.sigmob's common library (czhj): the base of the SDK's requests: mutable headers, a JSON answer.
package com.czhj.sdk.common.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SigmobRequest extends Request {
    public SigmobRequest(String url, int method, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            String body = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(body.isEmpty() ? null : new JSONObject(body), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
    }
}
