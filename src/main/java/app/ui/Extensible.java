/*
 * Adds a TypeHandler keyed by a class and returns the self type T so calls can chain.
 */
package app.ui;

public interface Extensible<T extends Extensible<T>> {
    <U> T addExtension(java.lang.Class<U> key, TypeHandler<? super U> value);
}
