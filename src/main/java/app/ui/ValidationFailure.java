package app.ui;

/**
 * A failed integrity check: the value found, the value expected and the flags of the check that
 * found the difference. The callers make one and then throw their own exception.
 */
public final class ValidationFailure {
    public final int actual;
    public final int expected;
    public final int flags;

    public ValidationFailure(int actual, int expected, int flags) {
        this.actual = actual;
        this.expected = expected;
        this.flags = flags;
    }
}
