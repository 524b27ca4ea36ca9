// Stand-in for the barcode library's character helper: whether a character is one of a set.
package app.ui;

public final class CharLookup {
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
