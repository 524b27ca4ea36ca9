package app.ui;

/**
 * Stand-in for the app shield's failure: thrown with the code of the check that failed, or made
 * as the record of a mismatch (the value found, the value expected, the check's flag).
 */
public class IntegrityException extends RuntimeException {
    public IntegrityException(String code) {
        super(code);
    }

    public IntegrityException(int found, int expected, int check) {
        super("check " + check + ": expected " + expected + ", found " + found);
    }
}
