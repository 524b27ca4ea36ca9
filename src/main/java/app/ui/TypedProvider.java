package app.ui;

/**
 * Hands out an instance of one type.
 */
public interface TypedProvider<T> {
    T get();
}
