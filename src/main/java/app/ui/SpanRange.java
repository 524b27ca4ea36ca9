package app.ui;

/**
 * Adds no state to IntRange. Only the type tells it apart.
 */
public final class SpanRange extends IntRange {
    public SpanRange(int start, int end) {
        super(start, end);
    }
}
