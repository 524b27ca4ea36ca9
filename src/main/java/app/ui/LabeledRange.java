package app.ui;

/**
 * An integer range that also carries a label string, stored as given.
 */
public final class LabeledRange extends LabeledCheck {
    private final String label;

    public LabeledRange(int start, int end, String label) {
        super(start, end);
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
