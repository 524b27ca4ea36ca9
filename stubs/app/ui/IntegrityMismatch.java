package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class IntegrityMismatch extends IntegrityException {
    public IntegrityMismatch(String code) {
        super(code);
    }

    public IntegrityMismatch(int found, int expected, int check) {
        super(found, expected, check);
    }
}
