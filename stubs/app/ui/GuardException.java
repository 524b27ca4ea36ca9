package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class GuardException extends IntegrityException {
    public GuardException(String code) {
        super(code);
    }
}
