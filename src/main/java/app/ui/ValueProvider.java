/*
 * Declares a generic supplier whose get returns a value of type V.
 */
package app.ui;

public interface ValueProvider<V> {
    V get();
}
