package app.ui;

public final class Checks {

    /** Does nothing. */
    public static void check(int code, IntegrityFailure checker) {
    }

    /** Always throws a {@link LookupFailure} carrying {@code code}. */
    public static void fail(int code, IntegrityFailure checker) {
        // The code becomes the message as decimal text, so 42 gives "42".
        throw new LookupFailure(String.valueOf(code));
    }
}
