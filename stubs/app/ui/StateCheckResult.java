package app.ui;

import java.util.List;

/** Stand-in: a result of the app shield's checks under another name (see CheckResult). */
public class StateCheckResult extends RuntimeCheckResult {
    public StateCheckResult(int expected, int found) {
        super(expected, found);
    }

    public StateCheckResult(int expected, int found, List<String> expectedItems, List<String> foundItems, String message) {
        super(expected, found);
        this.expectedItems = expectedItems;
        this.foundItems = foundItems;
        this.message = message;
    }
}
