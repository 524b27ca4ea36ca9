package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class IntegrityViolationException extends IntegrityException {
    public IntegrityViolationException(String code) {
        super(code);
    }
}
