/*
 * Generic producer that takes no arguments; get returns a value of type T.
 */
package app.ui;

public interface Supplier<T> {
    public T get() ;
}
