package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class IntegrityError extends IntegrityException {
    public IntegrityError(String code) {
        super(code);
    }
}
