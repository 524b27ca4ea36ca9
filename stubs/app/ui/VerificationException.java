package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class VerificationException extends IntegrityException {
    public VerificationException(String code) {
        super(code);
    }
}
