package app.ui;

/**
 * Validates, encodes and decodes UTF-8 data.
 *
 * <p>The utility methods are {@link #encodedLength}, {@link #isValid}, {@link #encode} and {@link #decode}.
 */
final class Utf8Codec {

    /**
     * An {@link UnsafeUtf8Processor} when the platform supports it, a {@link SafeUtf8Processor} otherwise.
     */
    private static final AbstractUtf8Processor PROCESSOR =
            UnsafeMemory.hasArrayAccess() && UnsafeMemory.hasDirectAccess() && !PlatformInfo.isAndroid()
                    ? new UnsafeUtf8Processor() : new SafeUtf8Processor();

    /**
     * Returns {@code true} if {@code bytes} is a well-formed UTF-8 byte sequence, {@code false} if not.
     */
    public static boolean isValid(byte[] bytes) {
        return PROCESSOR.isValid(bytes, 0, bytes.length);
    }

    /**
     * Returns {@code true} if {@code bytes} is a well-formed UTF-8 byte sequence, {@code false} if not.
     */
    public static boolean isValid(byte[] bytes, int index, int size) {
        return PROCESSOR.isValid(bytes, index, size);
    }

    /**
     * Returns the state of the incomplete UTF-8 sequence whose leading byte is at {@code index - 1}.
     *
     * @param bytes The byte array containing the sequence.
     * @param index The index right after the leading byte.
     * @param limit The end of the data; at most two bytes may follow the leading byte.
     */
    static int validateFrom(byte[] bytes, int index, int limit) {
        // The leading byte sits just before index, so index must be at least 1.
        byte header = bytes[index - 1];
        // More than two bytes after the leading byte cannot be an incomplete sequence.
        switch (limit - index) {
            case 0:
                return singleByte(header);
            case 1:
                return combine2(header, bytes[index]);
            case 2:
                return combine3(header, bytes[index], bytes[index + 1]);
        }
        throw new AssertionError();
    }

    /**
     * Calculates the encoded size in UTF-8 of the given sequence.
     *
     * @throws IllegalArgumentException if the length does not fit in an int.
     * @throws UnpairedSurrogateException if the sequence contains unpaired surrogates.
     */
    static int encodedLength(CharSequence sequence) {
        // Starts at the char count, since every char takes at least one byte. The loops add only
        // the extra bytes.
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // (0x7f - c) >>> 31 is 1 exactly when c > 0x7F. For example, c = 0xE9 gives -106,
                // whose sign bit is 1.
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                // Counts everything from i onward itself, so the loop must stop here.
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        // The wrapped value plus 2^32 is the real length, because at most 3x expansion can wrap
        // only once.
        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31; // branch free!
            } else {
                // Adds 2 on top of the char's base byte. A surrogate pair is two base bytes plus
                // 2, which makes 4.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(sequence, i);
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    // Skips the low surrogate already counted.
                    i++;
                }
            }
        }
        return utf8Length;
    }

    /**
     * Encodes a character sequence to a byte buffer using UTF-8.
     *
     * <p>{@link #encodedLength} gives the exact number of bytes needed; three times the length of the sequence is always enough.
     *
     * @param sequence input sequence to encode.
     * @param buffer output buffer where result is to be stored.
     * @param offset starting offset in the buffer.
     * @param length maximum number of bytes which should be used for the encoding.
     * @return the index after the last byte written.
     * @throws ArrayIndexOutOfBoundsException if there is insufficient space in the output buffer.
     * @throws UnpairedSurrogateException if the character sequence contains invalid UTF-16 characters.
     */
    static int encode(CharSequence sequence, byte[] buffer, int offset, int length) {
        return PROCESSOR.encode(sequence, buffer, offset, length);
    }

    /**
     * Decodes the given UTF-8 byte sequence into a {@link String}.
     *
     * @param bytes the byte array to be decoded
     * @return the resulting string
     * @throws InvalidDataException if {@code bytes} is not a valid UTF-8 sequence.
     */
    static String decode(byte[] bytes, int index, int size) throws InvalidDataException {
        return PROCESSOR.decode(bytes, index, size);
    }

    /**
     * Returns the state of an incomplete sequence made of a leading byte and two trailing bytes, or -1 if they cannot start a
     * valid sequence.
     */
    static int combine3(int byte1, int byte2, int byte3) {
        // As signed ints, -12 is 0xF4 and -65 is 0xBF. A leading byte above 0xF4, or a
        // non-trailing byte, gives -1.
        return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? (byte1 ^ (byte2 << 8) ^ (byte3 << 16)) : -1;
    }

    /**
     * Returns the state of an incomplete sequence made of a leading byte and one trailing byte, or -1 if they cannot start a
     * valid sequence.
     */
    static int combine2(int byte1, int byte2) {
        return byte1 <= -12 && byte2 <= -65 ? (byte1 ^ (byte2 << 8)) : -1;
    }

    /**
     * Returns the state of an incomplete sequence made of a single leading byte, or -1 if it cannot start a valid sequence.
     */
    static int singleByte(int byte1) {
        // Any byte above 0xF4, ASCII included, cannot lead a sequence. For example, 0xF5 is -11,
        // which gives -1.
        return byte1 > -12 ? -1 : byte1;
    }
}
