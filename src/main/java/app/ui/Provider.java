/*
 * Source of a value of type T, obtained by calling get().
 */
package app.ui;

public interface Provider<T> {
    T get();
}
