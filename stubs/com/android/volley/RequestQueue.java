// Stand-in for Volley's RequestQueue: sends each added request over HttpURLConnection on a worker
// thread and delivers its result (or error) to the request on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final AtomicInteger sequence = new AtomicInteger();
    private final Set<Request<?>> current = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public void start() {
        synchronized (current) {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "volley-network");
                    t.setDaemon(true);
                    return t;
                });
            }
        }
    }

    public <T> Request<T> add(final Request<T> request) {
        start();
        request.sequence = sequence.incrementAndGet();
        synchronized (current) {
            current.add(request);
            executor.execute(() -> perform(request));
        }
        return request;
    }

    private <T> void perform(final Request<T> request) {
        Response<T> response;
        if (request.isCanceled()) {
            finish(request);
            return;
        }
        try {
            NetworkResponse answer = send(request);
            if (answer.statusCode < 200 || answer.statusCode > 299) {
                response = Response.error(answer.statusCode == 401 || answer.statusCode == 403
                        ? new AuthFailureError(answer) : new VolleyError(answer));
            } else {
                response = request.parseNetworkResponse(answer);
            }
        } catch (VolleyError e) {
            response = Response.error(e);
        } catch (IOException | RuntimeException e) {
            response = Response.error(new VolleyError(e));
        }
        final Response<T> result = response;
        mainHandler.post(() -> {
            finish(request);
            if (request.isCanceled()) {
                return;
            }
            if (result.isSuccess()) {
                request.deliverResponse(result.result);
            } else {
                request.deliverError(result.error);
            }
        });
    }

    private void finish(Request<?> request) {
        synchronized (current) {
            current.remove(request);
        }
    }

    private static NetworkResponse send(Request<?> request) throws IOException, AuthFailureError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(2500 * 4);
            connection.setReadTimeout(2500 * 4);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int method = request.getMethod();
            byte[] body = method == Request.Method.GET || method == Request.Method.DELETE || method == Request.Method.HEAD ? null : request.getBody();
            connection.setRequestMethod(method == Request.Method.DEPRECATED_GET_OR_POST ? (body == null ? "GET" : "POST")
                    : method == Request.Method.PATCH ? "POST" : METHODS[method]);
            if (method == Request.Method.PATCH) {
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(data);
                }
            }
            return new NetworkResponse(status, data.toByteArray(), headers);
        } finally {
            connection.disconnect();
        }
    }
}
