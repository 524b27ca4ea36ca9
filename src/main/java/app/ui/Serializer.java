/*
 * Writes one value using a caller-supplied context, possibly throwing IOException.
 */
package app.ui;

import java.io.IOException;

public interface Serializer<TValue, TContext> {
    void write(TValue value, TContext context) throws IOException;
}
