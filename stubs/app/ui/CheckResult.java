package app.ui;

import java.util.List;

/**
 * Stand-in for the app shield's check result, the root of every result name (IntRange and its
 * kinds among them). A check passes when the value expected equals the value found; the lists and
 * the text carry what the check found. The accessor names are those the callers spell.
 */
public class CheckResult {
    private final int expected;
    private final int found;
    private final List<String> expectedItems;
    private final List<String> foundItems;
    private final String message;

    protected CheckResult() {
        this(0, 0, null, null, null);
    }

    CheckResult(boolean failed, String message, Throwable cause) {
        this(0, failed ? 1 : 0, null, null, message);
    }

    public CheckResult(int expected, int found, List<String> expectedItems, List<String> foundItems, String message) {
        this.expected = expected;
        this.found = found;
        this.expectedItems = expectedItems;
        this.foundItems = foundItems;
        this.message = message;
    }

    String getMessage() {
        return message;
    }

    public int getStart() {
        return expected;
    }

    public int getEnd() {
        return found;
    }

    public List<String> getFirst() {
        return expectedItems;
    }

    public List<String> getSecond() {
        return foundItems;
    }

    public String getText() {
        return getMessage();
    }
}
