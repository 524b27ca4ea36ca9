package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class MismatchDetails extends IntegrityException {
    public MismatchDetails(int found, int expected, int check) {
        super(found, expected, check);
    }
}
