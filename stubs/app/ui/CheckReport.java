package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class CheckReport extends IntegrityException {
    public CheckReport(String code) {
        super(code);
    }

    public CheckReport(int found, int expected, int check) {
        super(found, expected, check);
    }
}
