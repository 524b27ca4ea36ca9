package app.ui;

/**
 * Value sources for the flags: one that always gives the same object, and one that asks its
 * source once and keeps the answer.
 */
public final class SourceUtils {
    private SourceUtils() {
    }

    public static <T> ValueSource<T> of(T value) {
        return () -> value;
    }

    public static <T> ValueSource<T> cached(ValueSource<T> source) {
        return new ValueSource<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T obtain() {
                if (!done) {
                    value = source.obtain();
                    done = true;
                }
                return value;
            }
        };
    }
}
