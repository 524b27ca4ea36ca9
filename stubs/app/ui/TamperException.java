package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class TamperException extends IntegrityException {
    public TamperException(String code) {
        super(code);
    }
}
