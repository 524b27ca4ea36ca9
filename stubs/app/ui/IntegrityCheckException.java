package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class IntegrityCheckException extends IntegrityException {
    public IntegrityCheckException(String code) {
        super(code);
    }
}
