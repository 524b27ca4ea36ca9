package app.ui;

/**
 * A specific {@link AppException}.
 *
 */
public final class TintListException extends AppException {

    /**
     * The serialization ID of this class.
     */
    static final long serialVersionUID = 1L;

    /**
     * Constructs a new {@code TintListException} with {@code null} as its description message.
     */
    public TintListException() {
    }

    /**
     * Constructs a new {@code TintListException} with the description message provided.
     *
     * @param detailMessage
     *            the message to describe this exception.
     */
    public TintListException(String detailMessage) {
        // toString returns this message unchanged, so the message should make sense without the
        // class name.
        super(detailMessage);
    }

}
