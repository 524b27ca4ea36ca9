// Stand-in for the image loader's image reader over a stream: what the decoder decodes the bitmap
// from.
package app.ui;

import java.io.InputStream;

public final class ImageReader {
    public final InputStream stream;

    public ImageReader(InputStream stream) {
        this.stream = stream;
    }
}
