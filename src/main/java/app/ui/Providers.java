package app.ui;

/**
 * Providers of the configuration flags: one that always hands out the same instance, and one that
 * asks the provider it wraps once, on first use, and keeps the answer.
 */
public final class Providers {
    private Providers() {
    }

    public static <T> ValueProvider<T> ofInstance(final T instance) {
        return () -> instance;
    }

    public static <T> ValueProvider<T> memoize(final ValueProvider<T> delegate) {
        return new ValueProvider<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
