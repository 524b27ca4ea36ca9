package app.ui;

import java.util.List;

/**
 * Keeps both lists as passed, so callers share the same list instances.
 */
public final class ListRange extends FileListCheck {
    private final List<String> first;
    private final List<String> second;

    public ListRange(int start, int end, List<String> first, List<String> second) {
        super(start, end);
        this.first = first;
        this.second = second;
    }

    public final List<String> getFirstList() {
        return first;
    }

    public final List<String> getSecondList() {
        return second;
    }
}
