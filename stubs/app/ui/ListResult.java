package app.ui;

import java.util.List;

/** Stand-in: the shield's result of a list check, a range with the items expected and found. */
public class ListResult extends IntRange {
    private final List<String> expectedItems;
    private final List<String> foundItems;

    public ListResult(int expected, int found, List<String> expectedItems, List<String> foundItems) {
        super(expected, found);
        this.expectedItems = expectedItems;
        this.foundItems = foundItems;
    }

    @Override
    public List<String> getFirst() {
        return expectedItems;
    }

    @Override
    public List<String> getSecond() {
        return foundItems;
    }
}
