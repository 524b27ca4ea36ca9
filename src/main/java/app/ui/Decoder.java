package app.ui;

/**
 * Decodes a source into a resource of the given size, for the sources it handles.
 */
public interface Decoder {
    DecodedResource decode(Object source, int width, int height, DecodeOptions options);

    boolean handles(Object source, DecodeOptions options);
}
