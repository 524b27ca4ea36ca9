package app.ui;

/**
 * Stores start and end unchanged, with no check on their order.
 */
public class IntRange extends CheckResult {
    private final int start;
    private final int end;
    private static int sIndex;
    private static int sSeed = 1;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * The static counter updates never affect the returned value.
     */
    public final int getStart() {
        int seed = sSeed;
        int sum = seed + 115;
        sIndex = sum % 128;
        if (sum % 2 != 0) { }
        int start = this.start;
        int next = sSeed + 37;
        sIndex = next % 128;
        int parity = next % 2;
        return start;
    }

    /**
     * Like getStart, the counter updates leave the returned end unchanged.
     */
    public final int getEnd() {
        int index = sIndex;
        int sum = index + 123;
        sSeed = sum % 128;
        int parity = sum % 2;
        int end = this.end;
        int next = sSeed + 37;
        sIndex = next % 128;
        int parity2 = next % 2;
        return end;
    }
}
