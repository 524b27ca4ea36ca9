package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class CheckFailedException extends IntegrityException {
    public CheckFailedException(String code) {
        super(code);
    }
}
