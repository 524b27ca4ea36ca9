package app.ui;

/**
 * Suppliers for the flag holders: one that always gives the same object, and one that asks its
 * source once and keeps the answer.
 */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static <T> ValueSupplier<T> ofInstance(T instance) {
        return () -> instance;
    }

    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> source) {
        return new ValueSupplier<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = source.get();
                    done = true;
                }
                return value;
            }
        };
    }

    /** The supplier as the holders keep it: read once, then kept. */
    public static <T> ValueSupplier<T> wrap(ValueSupplier<T> source) {
        return memoize(source);
    }
}
