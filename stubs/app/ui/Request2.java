// Stand-in for the bundled HTTP client's request (OkHttp's Request) under the short name the code
// uses: URL, method, headers and body, copied and changed through its Builder.
package app.ui;

public final class Request2 {
    public final HttpUrl url;
    public final String method;
    public final Headers2 headers;
    public final RequestBody body;

    public Request2(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    public String header(String name) {
        return headers.get(name);
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }

    public static final class Builder {
        public HttpUrl url;
        public String method = "GET";
        public Headers2.Builder headers = new Headers2.Builder();
        public RequestBody body;

        public Builder() {
        }

        public Builder(Request2 request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = request.headers.newBuilder();
            this.body = request.body;
        }

        public Builder url(HttpUrl url) {
            this.url = url;
            return this;
        }

        public Builder method(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder header(String name, String value) {
            headers.set(name, value);
            return this;
        }

        public Request2 build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request2(this);
        }
    }
}
