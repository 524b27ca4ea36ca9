// Stand-in for the bundled older REST client's HTTP client: an OkHttpClient running the given
// interceptors.
package app.ui;

public final class HttpClient implements Call.Factory {
    private final OkHttpClient client;

    public HttpClient(InterceptorList interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.interceptors.addAll(interceptors.interceptors);
        this.client = new OkHttpClient(builder);
    }

    @Override
    public Call newCall(Request2 request) {
        return client.newCall(request);
    }
}
