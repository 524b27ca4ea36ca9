package app.ui;

/**
 * A source of one value (a flag's state, a component's instance); get is obtain under the name
 * the component containers use.
 */
public interface ValueSource<T> {
    T obtain();

    default T get() {
        return obtain();
    }
}
