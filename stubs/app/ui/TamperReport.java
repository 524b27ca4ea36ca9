package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class TamperReport extends IntegrityException {
    public TamperReport(int found, int expected, int check) {
        super(found, expected, check);
    }
}
