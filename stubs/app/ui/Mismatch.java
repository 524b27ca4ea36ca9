package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class Mismatch extends IntegrityException {
    public Mismatch(int found, int expected, int check) {
        super(found, expected, check);
    }
}
