package app.ui;

/**
 * The back end refused the member's session: the open-check screen stops loading the saved cards
 * and keeps what it shows.
 */
public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
