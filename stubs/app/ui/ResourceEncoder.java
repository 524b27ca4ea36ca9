// Stand-in for the image loader's encoder: writes one value to a cache file, true when it did.
package app.ui;

import java.io.File;

public interface ResourceEncoder<T> {
    boolean encode(T data, File file, DecodeOptions options);
}
