package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class VerificationFailure extends IntegrityException {
    public VerificationFailure(int found, int expected, int check) {
        super(found, expected, check);
    }
}
