package app.ui;

/**
 * Shared content that cannot be turned into what the share dialog sends.
 */
public class ShareException extends RuntimeException {
    public ShareException(String message, Throwable cause) {
        super(message, cause);
    }
}
