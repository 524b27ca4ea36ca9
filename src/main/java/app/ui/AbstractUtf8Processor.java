package app.ui;

/**
 * Base class for UTF-8 processors that validate, decode and encode UTF-8 data.
 */
abstract class AbstractUtf8Processor {

    /**
     * Returns {@code true} if the given byte array is a well-formed UTF-8 byte sequence.
     *
     * @param bytes  the input buffer to be checked
     * @param offset the offset in the buffer of the first byte to read
     * @param length the limit passed on to {@link #validateState}
     * @return {@code true} if the data are a well-formed UTF-8 byte sequence, {@code false} if not
     */
    final boolean isValid(byte[] bytes, int offset, int length) {
        // Starts from state 0 (no sequence open). Any non-zero result, whether a truncated
        // sequence at the end or -1 for malformed input, counts as invalid.
        return validateState(0, bytes, offset, length) == 0;
    }

    /**
     * Validates {@code bytes} starting at {@code offset} until {@code limit} as UTF-8.
     *
     * @param state  The current UTF-8 state.
     * @param bytes  The byte buffer to validate.
     * @param offset The offset to start validation at.
     * @param limit  The limit of the byte buffer.
     * @return The state of the byte sequence. Zero for <i>valid</i> buffers. Non-zero values indicate the UTF-8 sequence state is
     * invalid or incomplete.
     */
    abstract int validateState(int state, byte[] bytes, int offset, int limit);

    /**
     * Converts a buffer of bytes into a {@link String}.
     *
     * @throws InvalidDataException if the sequence of bytes is not a valid UTF-8 sequence.
     */
    abstract String decode(byte[] bytes, int offset, int length) throws InvalidDataException;

    /**
     * Encodes the given characters to the target {@code byte} buffer using the UTF-8 encoding.
     *
     * @param sequence the source of characters to encode.
     * @param bytes    the target array.
     * @param offset   the starting offset in {@code bytes}.
     * @param length   the number of bytes that may be written.
     * @return the index <i>after</i> the last byte written.
     * @throws UnpairedSurrogateException if {@code sequence} contains an unpaired surrogate.
     */
    abstract int encode(CharSequence sequence, byte[] bytes, int offset, int length);
}
