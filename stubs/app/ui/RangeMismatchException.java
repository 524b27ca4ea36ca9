package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class RangeMismatchException extends IntegrityException {
    public RangeMismatchException(String code) {
        super(code);
    }

    public RangeMismatchException(int found, int expected, int check) {
        super(found, expected, check);
    }
}
