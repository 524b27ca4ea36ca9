// Stand-in for Volley's StringRequest: the answer's body as text, in the charset its Content-Type
// names (UTF-8 when none).
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringRequest extends Request<String> {
    private final Object lock = new Object();
    private Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        Charset charset = StandardCharsets.UTF_8;
        String type = response.headers.get("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset") && Charset.isSupported(pair[1])) {
                    charset = Charset.forName(pair[1]);
                }
            }
        }
        return Response.success(new String(response.data, charset));
    }

    @Override
    protected void deliverResponse(String response) {
        Response.Listener<String> target;
        synchronized (lock) {
            target = listener;
        }
        if (target != null) {
            target.onResponse(response);
        }
    }
}
