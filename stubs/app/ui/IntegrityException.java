package app.ui;

/**
 * Stand-in for the app shield's failure: thrown with the code of the check that failed, or made
 * as the record of a mismatch (the value found, the value expected, the check's flag).
 */
public class IntegrityException extends RuntimeException {
    private final int found;
    private final int expected;
    private final int check;

    public IntegrityException(String code) {
        super(code);
        this.found = 0;
        this.expected = 0;
        this.check = 0;
    }

    public IntegrityException(int found, int expected, int check) {
        super("check " + check + ": expected " + expected + ", found " + found);
        this.found = found;
        this.expected = expected;
        this.check = check;
    }
}
