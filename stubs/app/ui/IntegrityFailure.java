package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class IntegrityFailure extends IntegrityException {
    public IntegrityFailure(String code) {
        super(code);
    }

    public IntegrityFailure(int found, int expected, int check) {
        super(found, expected, check);
    }
}
