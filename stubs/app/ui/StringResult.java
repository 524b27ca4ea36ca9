package app.ui;

import java.util.List;

/** Stand-in: a result of the app shield's checks under another name (see CheckResult). */
public class StringResult extends CheckResult {
    public StringResult(int expected, int found, List<String> expectedItems, List<String> foundItems, String message) {
        super(expected, found, expectedItems, foundItems, message);
    }
}
