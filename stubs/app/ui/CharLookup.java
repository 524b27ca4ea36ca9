// Stand-in for the barcode library's Codabar tables and character helper: the characters Codabar
// encodes and each one's pattern (seven elements, a set bit for a wide one, from bit 6 down), and
// whether a character is one of a set.
package app.ui;

public final class CharLookup {
    public static final char[] CHARACTERS = "0123456789-$:/.+ABCD".toCharArray();

    public static final int[] PATTERNS = {
            0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
            0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E,
    };

    private CharLookup() {
    }

    public static boolean contains(char[] chars, char c) {
        if (chars != null) {
            for (char candidate : chars) {
                if (candidate == c) {
                    return true;
                }
            }
        }
        return false;
    }
}
