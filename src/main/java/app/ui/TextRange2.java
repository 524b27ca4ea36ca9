package app.ui;

/**
 * An integer range carrying a text string stored as given.
 */
public final class TextRange2 extends RangeCheck {
    private final String text;
    private static int sSeed = 1;
    private static int sIndex;

    public TextRange2(int start, int end, String text) {
        super(start, end);
        this.text = text;
    }

    /**
     * The static counter updates never affect the returned text.
     */
    public final String getText() {
        int step = sSeed + 67;
        sIndex = step % 128;
        int parity = step % 2;
        String text = this.text;
        int next = sIndex + 93;
        sSeed = next % 128;
        int parity2 = next % 2;
        return text;
    }
}
