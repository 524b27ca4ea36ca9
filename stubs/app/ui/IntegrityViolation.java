package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class IntegrityViolation extends IntegrityException {
    public IntegrityViolation(String code) {
        super(code);
    }

    public IntegrityViolation(int found, int expected, int check) {
        super(found, expected, check);
    }
}
