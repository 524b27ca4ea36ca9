/*
 * A decoder that claims every source and wraps it as a DecodedFile after casting it to File,
 * ignoring width, height and options.
 */
package app.ui;

import java.io.File;

public final class FileDecoder implements Decoder {
    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        File file = (File) source;
        return new DecodedFile(file);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        return true;
    }
}
