/*
 * Supplies one shared empty Result: empty() casts a single EmptyProvider to any type, and that
 * provider always returns the same INSTANCE.
 */
package app.ui;

public final class EmptyResult<R> implements Result<R> {

    static final EmptyResult<?> INSTANCE = new EmptyResult<>();
    private static final ResultProvider<?> EMPTY_PROVIDER = new EmptyProvider<>();


    @SuppressWarnings("unchecked")
    public static <R> ResultProvider<R> empty() {
        // The unchecked cast works because neither class holds an R value.
        return (ResultProvider<R>) EMPTY_PROVIDER;
    }

    public static final class EmptyProvider<R> implements ResultProvider<R> {

        @Override
        public final Result<R> getResult() {
            return (Result<R>) INSTANCE;
        }
    }
}
