package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class GuardViolation extends IntegrityException {
    public GuardViolation(String code) {
        super(code);
    }
}
