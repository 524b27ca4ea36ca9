package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class MismatchException extends IntegrityException {
    public MismatchException(String code) {
        super(code);
    }
}
