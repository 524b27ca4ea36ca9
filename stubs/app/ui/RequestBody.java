// Stand-in for the bundled HTTP client's request body (OkHttp's RequestBody): a content type and bytes.
package app.ui;

import java.nio.charset.StandardCharsets;

public final class RequestBody {
    public final String contentType;
    public final byte[] content;

    public RequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static RequestBody create(String contentType, String content) {
        return new RequestBody(contentType, content.getBytes(StandardCharsets.UTF_8));
    }
}
