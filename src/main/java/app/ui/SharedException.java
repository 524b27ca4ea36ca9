/*
 * Creates AppException values: unless allowNew is set, both factories return one preallocated
 * instance carrying emptyStackTrace, otherwise a new one.
 */
package app.ui;

/**
 * Hands out one shared instance unless new instances are allowed.
 */
public final class SharedException extends AppException {
    private static final SharedException INSTANCE = new SharedException();

    static {
        INSTANCE.setStackTrace(emptyStackTrace);
    }

    private SharedException() {
    }

    private SharedException(Throwable cause) {
        super(cause);
    }

    public static SharedException create() {
        if (!allowNew) {
            return INSTANCE;
        }
        return new SharedException();
    }

    /**
     * When the shared instance is returned, cause is ignored.
     */
    public static SharedException create(Throwable cause) {
        if (!allowNew) {
            return INSTANCE;
        }
        return new SharedException(cause);
    }
}
