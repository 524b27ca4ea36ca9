package app.ui;

import java.util.List;

/** Stand-in: a result of the app shield's checks under another name (see CheckResult). */
public class Guard extends CheckResult {
    public Guard(int expected, int found, List<String> expectedItems, List<String> foundItems, String message) {
        super(expected, found, expectedItems, foundItems, message);
    }

    /** The shield's failure under this class's name (see IntegrityException). */
    public static class CheckFailedException extends IntegrityException {
        public CheckFailedException(String code) {
            super(code);
        }
    }
}
