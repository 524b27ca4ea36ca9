package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * An image to download from a URL, up to 1 MiB.
 */
public class ImageSource {
    private static final int MAX_BYTES = 1024 * 1024;

    public URL uri;

    public byte[] getBytes() throws IOException {
        URLConnection connection = uri.openConnection();
        if (connection.getContentLength() > MAX_BYTES) {
            throw new IOException("Content-Length exceeds max size of " + MAX_BYTES);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                if (out.size() > MAX_BYTES) {
                    throw new IOException("Image exceeds max size of " + MAX_BYTES);
                }
            }
            return out.toByteArray();
        }
    }
}
