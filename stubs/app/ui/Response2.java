// Stand-in for the bundled HTTP client's response (OkHttp's Response) under the short name the code
// uses: the request, status code and message, headers and body.
package app.ui;

public final class Response2 {
    public final Request2 request;
    public final int code;
    public final String message;
    public final Headers2 headers;
    public final ResponseBody body;

    public Response2(Request2 request, int code, String message, Headers2 headers, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", url=" + (request == null ? null : request.url) + "}";
    }
}
