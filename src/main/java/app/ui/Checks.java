package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    /** Equal, or both null (the Kotlin equality the data classes use). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Does nothing. */
    public static void check(int code, IntegrityFailure checker) {
    }

    /** Always throws a {@link LookupFailure} carrying {@code code}. */
    public static void fail(int code, IntegrityFailure checker) {
        // The code becomes the message as decimal text, so 42 gives "42".
        throw new LookupFailure(String.valueOf(code));
    }

    /** The value itself; a null value throws a NullPointerException. */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
