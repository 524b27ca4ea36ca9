/*
 * Turns text into a barcode in which each character becomes seven alternating bar and space
 * elements, with one narrow space between characters. encode first checks that the text has
 * matching guard characters at both ends, or wraps it in default guards. It then sizes the output
 * from the width of each body character. Finally it looks up each character's bit pattern in
 * CharLookup and expands it into modules, mapping guards from the second set to the first set
 * beforehand.
 */
package app.ui;

/**
 * Encodes a string into a one-dimensional barcode, returned as an array of bar (true) and
 * space (false) modules.
 */
public final class BarcodeEncoder extends Encoder {

    private static final char[] GUARDS_A = new char[]{'A', 'B', 'C', 'D'};
    private static final char[] GUARDS_B = new char[]{'T', 'N', '*', 'E'};
    private static final char[] SEPARATORS = new char[]{'/', ':', '+', '.'};
    private static final char START_CHAR = GUARDS_A[0];

    @Override
    public final boolean[] encode(String contents) {
        // Text shorter than two characters, including empty text, cannot carry its own guards, so
        // it always gets the default guard on both ends.
        if (contents.length() < 2) {
            contents = (START_CHAR + contents) + START_CHAR;
        } else {
            char first = Character.toUpperCase(contents.charAt(0));
            char last = Character.toUpperCase(contents.charAt(contents.length() - 1));
            boolean startsNormal = CharLookup.contains(GUARDS_A, first);
            boolean endsNormal = CharLookup.contains(GUARDS_A, last);
            boolean startsAlt = CharLookup.contains(GUARDS_B, first);
            boolean endsAlt = CharLookup.contains(GUARDS_B, last);
            if (startsNormal) {
                if (!endsNormal) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            } else if (startsAlt) {
                if (!endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            } else {
                // Text without a start guard must not end with a guard either, since a lone end
                // guard has no matching start.
                if (endsNormal || endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                contents = (START_CHAR + contents) + START_CHAR;
            }
        }

        // The count starts at 20 modules for the two guards. A digit, '-' or '$' adds 9 and a
        // separator adds 10, so "A12A" needs 20+9+9 = 38 modules plus 3 gaps, giving 41.
        int eights = 20;
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                eights += 9;
            } else if (CharLookup.contains(SEPARATORS, contents.charAt(i))) {
                eights += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }
        boolean[] result = new boolean[eights + (contents.length() - 1)];
        int pos = 0;
        int i = 0;
        while (i < contents.length()) {
            char c = Character.toUpperCase(contents.charAt(i));
            // Only the end positions are remapped, so '*', 'E', 'N' or 'T' inside the body keep
            // their own lookup.
            if (i == 0 || i == contents.length() - 1) {
                switch (c) {
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case 'T':
                        c = 'A';
                        break;
                }
            }
            // A character missing from CharLookup keeps code 0, which yields seven one-module
            // elements.
            int code = 0;
            for (int j = 0; j < CharLookup.CHARACTERS.length; j++) {
                if (c == CharLookup.CHARACTERS[j]) {
                    code = CharLookup.PATTERNS[j];
                    break;
                }
            }
            // A set bit makes the element two modules wide, a clear bit one module.
            boolean color = true;
            int counter = 0;
            int bit = 0;
            while (bit < 7) {
                result[pos] = color;
                pos++;
                // Bits are read from the most significant of seven. A set bit writes its colour
                // twice, with counter allowing one extra module, so 0000011 gives bar, space, bar,
                // space, bar, space, space, bar, bar.
                if ((((code >> (6 - bit)) & 1) == 0) || (counter == 1)) {
                    color = !color;
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // This gap is the per-character term contents.length() - 1 in the array size.
            if (i < contents.length() - 1) {
                result[pos] = false;
                pos++;
            }
            i++;
        }
        return result;
    }
}
