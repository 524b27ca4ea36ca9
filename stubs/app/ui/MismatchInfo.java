package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class MismatchInfo extends IntegrityException {
    public MismatchInfo(int found, int expected, int check) {
        super(found, expected, check);
    }
}
