/*
 * Decoder contract: handles tests whether a source fits, and decode turns it into a Resource for a
 * given width and height.
 */
package app.ui;

import app.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z>
{
    Resource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;
    
    boolean handles(T source, DecodeOptions options) throws IOException;
}
