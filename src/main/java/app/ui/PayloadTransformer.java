package app.ui;

/**
 * Turns a payload of one type into another (a transport's events into bytes).
 */
public interface PayloadTransformer<T, U> {
    U apply(T value);
}
