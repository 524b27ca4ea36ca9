package app.ui;

/**
 * Adds no state to IntRange. Only the type tells it apart.
 */
public final class PlainRange extends IntRange {
    public PlainRange(int start, int end) {
        super(start, end);
    }
}
