package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class ValidationFailure extends IntegrityFailure {
    public ValidationFailure(int found, int expected, int check) {
        super(found, expected, check);
    }

    /** A mismatch of two lists; the details (the lists as text) are not kept. */
    public ValidationFailure(int found, int expected, int check, java.util.List details) {
        super(found, expected, check);
    }
}
