package app.ui;

import java.io.IOException;

/**
 * Each value call returns a writer, so calls can be chained.
 */
public interface JsonWriter {
    JsonWriter value(boolean value) throws IOException;

    JsonWriter value(java.lang.String value) throws IOException;
}
