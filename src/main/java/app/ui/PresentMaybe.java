package app.ui;

/**
 * A Maybe that holds a value (never null: Maybe.of checks it).
 */
final class PresentMaybe<T> extends Maybe<T> {
    private final T value;

    PresentMaybe(T value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return value;
    }
}
