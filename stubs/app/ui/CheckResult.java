package app.ui;

import java.util.List;

/**
 * Stand-in for the app shield's check result, the root of every result name (IntRange and its
 * kinds among them). A check passes when the value expected equals the value found (getFirst,
 * getSecond); the lists (getFirstList, getSecondList, which ListRange gives as its own) hold the
 * items expected and found, the message what the check saw. The callers read these under many
 * names, all kept below as they spell them.
 */
public class CheckResult {
    int expected;
    int found;
    List<String> expectedItems;
    List<String> foundItems;
    String message;

    protected CheckResult() {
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

    public int getFirst() {
        return getStart();
    }

    public int getSecond() {
        return getEnd();
    }

    public String getText() {
        return getMessage();
    }

    public String getLabel() {
        return getText();
    }

    public final int expected() {
        return getStart();
    }

    public final int getExpected() {
        return getStart();
    }

    public final int expectedValue() {
        return getStart();
    }

    public final int getExpectedValue() {
        return getStart();
    }

    public final int expectedCode() {
        return getStart();
    }

    public final int getExpectedCode() {
        return getStart();
    }

    public final int expectedCount() {
        return getStart();
    }

    public final int getExpectedCount() {
        return getStart();
    }

    public final int expectedHash() {
        return getStart();
    }

    public final int stored() {
        return getStart();
    }

    public final int storedValue() {
        return getStart();
    }

    public final int getStoredValue() {
        return getStart();
    }

    public final int storedVersion() {
        return getStart();
    }

    public final int getMin() {
        return getStart();
    }

    public final int lower() {
        return getStart();
    }

    public final int start() {
        return getStart();
    }

    public final int limit() {
        return getStart();
    }

    public final int getExpectedSize() {
        return getStart();
    }

    public final int first() {
        return getStart();
    }

    public final int getTotalConfigItemCount() {
        return getStart();
    }

    public final int actual() {
        return getEnd();
    }

    public final int getActual() {
        return getEnd();
    }

    public final int actualValue() {
        return getEnd();
    }

    public final int getActualValue() {
        return getEnd();
    }

    public final int actualCode() {
        return getEnd();
    }

    public final int getActualCode() {
        return getEnd();
    }

    public final int actualCount() {
        return getEnd();
    }

    public final int getActualCount() {
        return getEnd();
    }

    public final int actualHash() {
        return getEnd();
    }

    public final int computed() {
        return getEnd();
    }

    public final int computedValue() {
        return getEnd();
    }

    public final int currentValue() {
        return getEnd();
    }

    public final int getCurrentValue() {
        return getEnd();
    }

    public final int currentVersion() {
        return getEnd();
    }

    public final int getMax() {
        return getEnd();
    }

    public final int upper() {
        return getEnd();
    }

    public final int end() {
        return getEnd();
    }

    public final int size() {
        return getEnd();
    }

    public final int getSize() {
        return getEnd();
    }

    public final int second() {
        return getEnd();
    }

    public final int getWriteCount() {
        return getEnd();
    }

    public final List<String> expectedEntries() {
        return getFirstList();
    }

    public final List<String> getExpectedEntries() {
        return getFirstList();
    }

    public final List<String> expectedItems() {
        return getFirstList();
    }

    public final List<String> getExpectedItems() {
        return getFirstList();
    }

    public final List<String> expectedFiles() {
        return getFirstList();
    }

    public final List<String> getExpectedFiles() {
        return getFirstList();
    }

    public final List<String> expectedNames() {
        return getFirstList();
    }

    public final List<String> getExpectedNames() {
        return getFirstList();
    }

    public final List<String> getExpectedValues() {
        return getFirstList();
    }

    public final List<String> firstItems() {
        return getFirstList();
    }

    public final List<String> getFirstItems() {
        return getFirstList();
    }

    public List<String> getFirstList() {
        return expectedItems;
    }

    public final List<String> firstNames() {
        return getFirstList();
    }

    public final List<String> getFirstNames() {
        return getFirstList();
    }

    public final List<String> getPrimary() {
        return getFirstList();
    }

    public final List<String> getPrimaryEntries() {
        return getFirstList();
    }

    public final List<String> getPrimaryValues() {
        return getFirstList();
    }

    public final List<String> getStartItems() {
        return getFirstList();
    }

    public final List<String> read() {
        return getFirstList();
    }

    public final List<String> names() {
        return getFirstList();
    }

    public final List<String> getNames() {
        return getFirstList();
    }

    public final List<String> labels() {
        return getFirstList();
    }

    public final List<String> getLabels() {
        return getFirstList();
    }

    public final List<String> getItems() {
        return getFirstList();
    }

    public final List<String> getValues() {
        return getFirstList();
    }

    public final List<String> getListedFiles() {
        return getFirstList();
    }

    public final List<String> missing() {
        return getFirstList();
    }

    public final List<String> missingFiles() {
        return getFirstList();
    }

    public final List<String> getAliases() {
        return getFirstList();
    }

    public final List<String> actualEntries() {
        return getSecondList();
    }

    public final List<String> getActualEntries() {
        return getSecondList();
    }

    public final List<String> actualItems() {
        return getSecondList();
    }

    public final List<String> getActualItems() {
        return getSecondList();
    }

    public final List<String> actualFiles() {
        return getSecondList();
    }

    public final List<String> getActualFiles() {
        return getSecondList();
    }

    public final List<String> actualNames() {
        return getSecondList();
    }

    public final List<String> getActualValues() {
        return getSecondList();
    }

    public final List<String> foundEntries() {
        return getSecondList();
    }

    public final List<String> getFoundEntries() {
        return getSecondList();
    }

    public final List<String> foundFiles() {
        return getSecondList();
    }

    public final List<String> getFoundFiles() {
        return getSecondList();
    }

    public final List<String> getFoundItems() {
        return getSecondList();
    }

    public final List<String> getFoundNames() {
        return getSecondList();
    }

    public final List<String> getSecondItems() {
        return getSecondList();
    }

    public final List<String> secondItems() {
        return getSecondList();
    }

    public List<String> getSecondList() {
        return foundItems;
    }

    public final List<String> secondNames() {
        return getSecondList();
    }

    public final List<String> getSecondNames() {
        return getSecondList();
    }

    public final List<String> getSecondary() {
        return getSecondList();
    }

    public final List<String> getSecondaryEntries() {
        return getSecondList();
    }

    public final List<String> getSecondaryValues() {
        return getSecondList();
    }

    public final List<String> getEndItems() {
        return getSecondList();
    }

    public final List<String> getLastItems() {
        return getSecondList();
    }

    public final List<String> write() {
        return getSecondList();
    }

    public final List<String> extra() {
        return getSecondList();
    }

    public final List<String> extraFiles() {
        return getSecondList();
    }

    public final List<String> getExtraItems() {
        return getSecondList();
    }

    public final List<String> getExtras() {
        return getSecondList();
    }

    public final String details() {
        return getText();
    }

    public final String detail() {
        return getText();
    }

    public final String getDetail() {
        return getText();
    }

    public final String getDetails() {
        return getText();
    }

    public final String describe() {
        return getText();
    }

    public final String getError() {
        return getText();
    }

    public final String getFinding() {
        return getText();
    }

    public final String label() {
        return getText();
    }

    public final String message() {
        return getText();
    }

    public final String reason() {
        return getText();
    }

    public final String value() {
        return getText();
    }

    public final String getValue() {
        return getText();
    }

    public final String pendingChanges() {
        return getText();
    }

    public final String getItem() {
        return getText();
    }

    public final List<String> getActualNames() {
        return getSecondList();
    }
}
