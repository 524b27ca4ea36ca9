// Stand-in for the bundled HTTP client's response body (OkHttp's ResponseBody): the bytes of an
// answer, read once as text in the charset its content type names (UTF-8 when none).
package app.ui;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ResponseBody {
    public final String contentType;
    private byte[] content;

    public ResponseBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public byte[] bytes() throws IOException {
        if (content == null) {
            throw new IOException("closed");
        }
        byte[] out = content;
        content = null;
        return out;
    }

    public String string() throws IOException {
        return new String(bytes(), charset());
    }

    private Charset charset() {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset") && Charset.isSupported(pair[1].trim())) {
                    return Charset.forName(pair[1].trim());
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}
