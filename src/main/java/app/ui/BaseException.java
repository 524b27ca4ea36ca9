package app.ui;

/**
 * Base of the exceptions thrown while reading a barcode. They carry no stack trace unless
 * captureStackTrace is set, since they are thrown often and caught at once.
 */
public abstract class BaseException extends Exception {
    protected static final boolean captureStackTrace = false;
    protected static final StackTraceElement[] stackTrace = new StackTraceElement[0];

    BaseException() {
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return captureStackTrace ? super.fillInStackTrace() : this;
    }
}
