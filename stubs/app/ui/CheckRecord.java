package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class CheckRecord extends IntegrityException {
    public CheckRecord(int found, int expected, int check) {
        super(found, expected, check);
    }
}
