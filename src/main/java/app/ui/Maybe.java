/*
 * Optional value: absent() hands out one shared empty instance for every T, while of() passes its
 * value through Checks.notNull before wrapping it.
 */
package app.ui;

import java.io.Serializable;

public abstract class Maybe<T> implements Serializable {
    public abstract boolean isPresent();

    public abstract T get();

    public static <T> Maybe<T> absent() {
        return (Maybe<T>) EmptyMaybe.INSTANCE;
    }

    public static <T> Maybe<T> of(T t) {
        return new PresentMaybe<>(Checks.notNull(t));
    }

    Maybe() {
    }
}
