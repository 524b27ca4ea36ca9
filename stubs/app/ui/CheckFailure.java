package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class CheckFailure extends IntegrityException {
    public CheckFailure(int found, int expected, int check) {
        super(found, expected, check);
    }
}
