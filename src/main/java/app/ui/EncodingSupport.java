/*
 * Collects shared helpers for encoded data: null checks, hashes that match the standard Long and
 * Boolean hash codes, UTF-8 validation and decoding, and merging one message into another through
 * its builder. The byte-array hash seeds with the array length and folds in each byte times 31 per
 * step, so partialHash can also continue a hash over a slice.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class EncodingSupport {
    public static final byte[] EMPTY_BYTES = new byte[0];
    private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    private static final CodedReader EMPTY_INPUT = CodedReader.of(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    static final Charset UTF_8 = Charset.forName("UTF-8");

    static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        // Throwing a null value raises a NullPointerException with no message, as the language
        // defines for a null throw operand.
        throw null;
    }

    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }

    public static boolean isValidUtf8(byte[] bArr) {
        return Utf8Validator.isValid(bArr);
    }

    public static String decodeUtf8(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    public static int hashCode(byte[] bArr) {
        int length = bArr.length;
        int partialHash = partialHash(length, bArr, 0, length);
        // A zero result is turned into 1, so an empty array (seed 0, no bytes) hashes to 1; for
        // the array {1} the seed is 1 and the hash is 1*31+1 = 32.
        return partialHash == 0 ? 1 : partialHash;
    }

    static int partialHash(int i, byte[] bArr, int i2, int i3) {
        for (int i4 = i2; i4 < i2 + i3; i4++) {
            i = (i * 31) + bArr[i4];
        }
        return i;
    }

    static boolean isSpecialMessage(MessageModel message) {
        if (!(message instanceof ConcreteMessage)) {
            return false;
        }
        ConcreteMessage concrete = (ConcreteMessage) message;
        return false;
    }

    static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    /** Merges the second message into a builder of the first and builds the result. */
    static Object combine(Object t, Object t2) {
        return ((MessageModel) t).toBuilder().merge((MessageModel) t2).build();
    }
}
