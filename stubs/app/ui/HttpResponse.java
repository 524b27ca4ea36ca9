// Stand-in for the bundled REST client's typed response (Retrofit's Response) under the short name
// the code uses: the raw HTTP answer, the converted body on success, the error body otherwise.
package app.ui;

public final class HttpResponse<T> {
    public final Response2 raw;
    public final T body;
    public final ResponseBody errorBody;

    public HttpResponse(Response2 raw, T body, ResponseBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
