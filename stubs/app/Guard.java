// Stand-in for the analytics library's argument checks.
package app;

public final class Guard {
    private Guard() {
    }

    public static final class Args {
        private Args() {
        }

        public static <T> T notNull(T value) {
            if (value == null) {
                throw new NullPointerException("null reference");
            }
            return value;
        }
    }
}
