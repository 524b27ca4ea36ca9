package app.ui;

/**
 * What a decoder made of its source.
 */
public interface DecodedResource {
    Object get();
}
