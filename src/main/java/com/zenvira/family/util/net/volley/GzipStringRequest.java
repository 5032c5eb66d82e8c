/*
 * Sends a Volley string request that asks for gzip and inflates a gzip-encoded body before it
 * reaches the listener. Callers attach headers and form parameters through the setters before the
 * request is queued. getHeaders adds the Accept-Encoding header at send time. parseNetworkResponse
 * checks the Content-Encoding response header to choose between inflating the body and the plain
 * StringRequest decoding.
 */
package com.zenvira.family.util.net.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.zenvira.family.util.net.GzipUtils;

import java.util.HashMap;
import java.util.Map;

public class GzipStringRequest extends StringRequest {

    private Map<String, String> headers;
    private Map<String, String> params;

    public GzipStringRequest(int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns null when setParams was never called, and Volley then sends no form body.
        return this.params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers;
        if (this.headers != null)
            headers = this.headers;
        else
            headers = new HashMap<>();
        // Writes into the map given to setHeaders itself, not into a copy.
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        String gzip = networkResponse.headers.get("Content-Encoding");
        if (gzip != null && !gzip.equals("") && gzip.contains("gzip")) {
            String data = GzipUtils.inflateBytes(networkResponse.data);
            // An inflate result that is null or empty becomes an error rather than an empty
            // success.
            if (data != null && !data.isEmpty())
                return Response.success(data, HttpHeaderParser.parseCacheHeaders(networkResponse));
            else
                return Response.error(new VolleyError("Server error: response is null"));
        }
        return super.parseNetworkResponse(networkResponse);
    }
}
