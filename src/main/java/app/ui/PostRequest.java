/*
 * ApiRequest fixed to HttpMethod.POST; the other arguments pass through unchanged.
 */
package app.ui;

public final class PostRequest extends ApiRequest {
    public PostRequest(String url, String msg, RequestParams.Payload gsonBody, String errorMsg) {
        super(url, msg, gsonBody, HttpMethod.POST, errorMsg);
    }
}
