package app.ui;

/**
 * Stand-in for the block step of the code's own stream decoder (see KeySchedule). The key
 * material is not in the project and no cipher is rebuilt: a block goes through as it came.
 */
public final class BlockEngine {
    private BlockEngine() {
    }

    public static void processBlock(int left, int right, boolean encrypt, int passes, int[] roundKeys, int[] keyTable, int[] out) {
        out[0] = left;
        out[1] = right;
    }
}
