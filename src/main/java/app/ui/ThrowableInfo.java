/*
 * Captures a throwable's localized message, class name and trimmed stack trace. It does the same
 * recursively for the cause chain, trimming every level with the same TraceTrimmer.
 */
package app.ui;

public final class ThrowableInfo
{
    public String message;
    public String className;
    public StackTraceElement[] stackTrace;
    public ThrowableInfo cause;

    public ThrowableInfo(final Throwable throwable, final TraceTrimmer trimmer)
    {
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        if (cause == null)
        {
            this.cause = null;
        }
        else
        {
            // Each cause becomes a nested ThrowableInfo, so the depth of the structure matches the
            // length of the cause chain.
            this.cause = new ThrowableInfo(cause, trimmer);
        }

    }

    public ThrowableInfo() {
    }
}
