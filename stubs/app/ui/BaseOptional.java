// Stand-in for the bundled optional value (its base, as the app names it): a value that is there
// or not.
package app.ui;

public abstract class BaseOptional<T> {
    public abstract boolean isPresent();

    public abstract T get();
}
