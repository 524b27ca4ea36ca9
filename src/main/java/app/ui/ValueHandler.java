/*
 * Generic callback that receives a single value of type T.
 */
package app.ui;

public interface ValueHandler<T> {
    void onValue(T value);
}
