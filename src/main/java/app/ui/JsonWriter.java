/*
 * Abstract writer that declares value methods for booleans and strings, each returning the writer.
 */
package app.ui;

import java.io.IOException;

public abstract class JsonWriter extends aj {
    public abstract JsonWriter value(boolean value) throws IOException;

    public abstract JsonWriter value(java.lang.String value) throws IOException;
}
