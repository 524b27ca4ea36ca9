package app.ui;

/**
 * Decodes one UTF-8 sequence of one to four bytes into the UTF-16 chars it stands for, checking
 * that it is well formed (no overlong forms, no surrogates, nothing past U+10FFFF).
 */
final class Utf8DecodeHelper {
    private Utf8DecodeHelper() {
    }

    static boolean isOneByte(byte b) {
        return b >= 0;
    }

    static boolean isTwoBytes(byte b) {
        return b < (byte) 0xE0;
    }

    static boolean isThreeBytes(byte b) {
        return b < (byte) 0xF0;
    }

    static void handleOneByte(byte b, char[] out, int pos) {
        out[pos] = (char) b;
    }

    static void handleTwoBytes(byte b1, byte b2, char[] out, int pos) throws InvalidDataException {
        // 0xC0 and 0xC1 would only start overlong forms of ASCII.
        if (b1 < (byte) 0xC2 || isNotTrailingByte(b2)) {
            throw InvalidDataException.invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x1F) << 6) | trailingValue(b2));
    }

    static void handleThreeBytes(byte b1, byte b2, byte b3, char[] out, int pos) throws InvalidDataException {
        if (isNotTrailingByte(b2)
                // overlong form
                || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                // a surrogate
                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                || isNotTrailingByte(b3)) {
            throw InvalidDataException.invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x0F) << 12) | (trailingValue(b2) << 6) | trailingValue(b3));
    }

    static void handleFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) throws InvalidDataException {
        // 0xF5 and up start no sequence.
        if (b1 > (byte) 0xF4 || isNotTrailingByte(b2) || isNotTrailingByte(b3) || isNotTrailingByte(b4)) {
            throw InvalidDataException.invalidUtf8();
        }
        int codePoint = ((b1 & 0x07) << 18) | (trailingValue(b2) << 12) | (trailingValue(b3) << 6) | trailingValue(b4);
        // Four bytes stand for U+10000 to U+10FFFF only.
        if (codePoint < 0x10000 || codePoint > 0x10FFFF) {
            throw InvalidDataException.invalidUtf8();
        }
        out[pos] = Character.highSurrogate(codePoint);
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }

    private static boolean isNotTrailingByte(byte b) {
        return b > (byte) 0xBF;
    }

    private static int trailingValue(byte b) {
        return b & 0x3F;
    }
}
