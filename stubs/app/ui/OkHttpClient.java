// Stand-in for the bundled HTTP client (OkHttp's OkHttpClient): runs a call's request through the
// interceptors in order, then sends it over HttpURLConnection with the builder's timeouts.
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class OkHttpClient implements Call.Factory {
    public final int connectTimeout;
    public final int readTimeout;
    public final List<Interceptor> interceptors;

    public OkHttpClient() {
        this(new Builder());
    }

    public OkHttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    @Override
    public Call newCall(Request2 request) {
        return new RealCall(request);
    }

    public static final class Builder {
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public boolean retryOnConnectionFailure = true;
        public final List<Interceptor> interceptors = new ArrayList<>();
    }

    private final class RealCall implements Call {
        private final Request2 request;
        private boolean executed;
        private volatile boolean canceled;

        RealCall(Request2 request) {
            this.request = request;
        }

        @Override
        public Response2 execute() throws IOException {
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("Already Executed");
                }
                executed = true;
            }
            return new Chain(0, request).proceed(request);
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        private final class Chain implements Interceptor.Chain {
            private final int index;
            private final Request2 request;

            Chain(int index, Request2 request) {
                this.index = index;
                this.request = request;
            }

            @Override
            public Request2 request() {
                return request;
            }

            @Override
            public Response2 proceed(Request2 next) throws IOException {
                if (canceled) {
                    throw new IOException("Canceled");
                }
                if (index < interceptors.size()) {
                    Response2 response = interceptors.get(index).intercept(new Chain(index + 1, next));
                    if (response == null) {
                        throw new NullPointerException("interceptor " + interceptors.get(index) + " returned null");
                    }
                    return response;
                }
                return send(next);
            }
        }
    }

    private Response2 send(Request2 request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) request.url.url().openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setUseCaches(false);
            connection.setRequestMethod(request.method);
            for (int i = 0; i < request.headers.size(); i++) {
                connection.addRequestProperty(request.headers.name(i), request.headers.value(i));
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                if (request.body.contentType != null && request.headers.get("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type", request.body.contentType);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.content);
                }
            }
            int code = connection.getResponseCode();
            Headers2.Builder headers = new Headers2.Builder();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        headers.namesAndValues.add(field.getKey());
                        headers.namesAndValues.add(value);
                    }
                }
            }
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(content);
                }
            }
            String message = connection.getResponseMessage();
            return new Response2(request, code, message == null ? "" : message, headers.build(),
                    new ResponseBody(connection.getContentType(), content.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
