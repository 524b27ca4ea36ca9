package app.ui;

/**
 * A specific {@link AppException}.
 *
 */
public final class TintModeException extends AppException {

    /**
     * The serialization ID of this class.
     */
    static final long serialVersionUID = 1L;

    /**
     * Constructs a new {@code TintModeException} with {@code null} as its description message.
     */
    public TintModeException() {
    }

    /**
     * Constructs a new {@code TintModeException} with the description message provided.
     *
     * @param detailMessage
     *            the message to describe this exception.
     */
    public TintModeException(String detailMessage) {
        // toString returns this message unchanged, so the message should make sense without the
        // class name.
        super(detailMessage);
    }

}
