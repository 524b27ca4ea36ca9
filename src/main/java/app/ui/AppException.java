package app.ui;

/**
 * Runtime exception whose {@link #toString()} is just its message.
 *
 */
public class AppException extends RuntimeException {

    /**
     * The serialization ID of this class.
     */
    static final long serialVersionUID = 1L;

    /** Whether shared exceptions (SharedException) are made anew, each with its stack trace. */
    protected static final boolean allowNew = false;
    protected static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Constructs a new {@code AppException} with {@code null} as its description message.
     */
    public AppException() {
    }

    /**
     * Constructs a new {@code AppException} with the description message provided.
     *
     * @param detailMessage
     *            the message to describe this exception.
     */
    public AppException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@code AppException} with the description message and format arguments provided.
     *
     * @param message format string to describe this exception.
     * @param args arguments.
     */
    public AppException(String message, Object... args) {
        // Formatted with the default locale. A format string that doesn't match its arguments
        // throws IllegalFormatException here, before this exception exists. A call with one
        // Throwable argument picks the cause constructor, not this one.
        this(String.format(message, args));
    }

    /**
     * Constructs a new {@code AppException} with the description message and cause provided.
     *
     * @param message
     *            the message to describe this exception.
     * @param cause
     *            the Throwable that caused this exception to be thrown.
     */
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new {@code AppException} with the cause provided.
     *
     * @param cause
     *            the Throwable that caused this exception to be thrown.
     */
    public AppException(Throwable cause) {
        super(cause);
    }

    /**
     * Returns the description message of this exception, which may be {@code null}.
     *
     * @return this exception's detail message.
     * @see Throwable#getLocalizedMessage()
     */
    @Override
    public String toString() {
        // Gives only the message, with no class name prefix. The result is null when no message
        // was given, and with a cause-only constructor it is the cause's toString.
        return getMessage();
    }

}
