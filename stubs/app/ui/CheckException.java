package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class CheckException extends IntegrityException {
    public CheckException(String code) {
        super(code);
    }
}
