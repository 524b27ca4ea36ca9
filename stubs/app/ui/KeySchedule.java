package app.ui;

/**
 * Stand-in for the key schedule of the code's own string and stream decoders. The key material
 * is not in the project and no decoder is rebuilt: the schedule keeps the key as handed in,
 * derives no round keys, and advance leaves the keys as they are.
 */
public final class KeySchedule {
    public final int[] roundKeys;
    public final int[] keyTable;

    public KeySchedule(int[] key, int passes, boolean decrypt) {
        this.roundKeys = new int[passes * 2];
        this.keyTable = key == null ? new int[0] : key.clone();
    }

    public static void advance(int[] keys) {
    }
}
