/*
 * Declares a cancellable source of a T value, plus a factory that creates one per key and reports
 * the key type it serves.
 */
package app.ui;

import java.io.IOException;

public interface Fetcher<T> {

    T fetch() throws IOException;

    void cancel();

    interface Factory<T> {

        Fetcher<T> create(T key);

        Class<T> getType();

    }
}
