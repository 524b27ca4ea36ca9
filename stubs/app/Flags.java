// Stand-in for the analytics library's settings: the log tag it logs under.
package app;

public final class Flags {
    private Flags() {
    }

    /** A setting with its default value. */
    public static final class Flag<T> {
        private final T value;

        Flag(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }

    public static final Flag<String> LOG_TAG = new Flag<>("GAv4");
}
