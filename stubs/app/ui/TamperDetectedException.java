package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class TamperDetectedException extends IntegrityException {
    public TamperDetectedException(String code) {
        super(code);
    }
}
