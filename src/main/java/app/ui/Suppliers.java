package app.ui;

/**
 * Suppliers of the configuration flags: one that always hands out the same instance, and one that
 * asks the supplier it wraps once, on first use, and keeps the answer.
 */
public class Suppliers {
    protected Suppliers() {
    }

    public static <T> ValueSupplier<T> ofInstance(final T instance) {
        return () -> instance;
    }

    public static <T> ValueSupplier<T> of(T instance) {
        return ofInstance(instance);
    }

    public static <T> ValueSupplier<T> memoize(final ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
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

    public static <T> ValueSupplier<T> wrap(ValueSupplier<T> delegate) {
        return memoize(delegate);
    }
}
