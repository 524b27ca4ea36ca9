package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class ValidationFailure extends IntegrityException {
    public ValidationFailure(String code) {
        super(code);
    }

    public ValidationFailure(int found, int expected, int check) {
        super(found, expected, check);
    }
}
