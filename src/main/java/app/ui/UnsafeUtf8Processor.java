package app.ui;

/**
 * Reads and writes arrays through UnsafeMemory instead of indexed access, so each method checks
 * its bounds once up front rather than per byte.
 */
final class UnsafeUtf8Processor extends AbstractUtf8Processor {

    UnsafeUtf8Processor() {
    }

    @Override
    final int validateState(int state, byte[] bytes, int start, int end) {

        // The OR of the three values is negative if any one of them is. One test rejects a
        // negative start, a negative end, or an end past the array.
        if ((start | end | bytes.length - end) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", bytes.length, start, end));
        }

        long offset = start;
        // A state left by an earlier chunk that ended inside a sequence, or -1 after a malformed
        // one, is finished first with the bytes that open this chunk. The state holds the leading
        // byte in its low byte, then the second byte inverted and the third byte, as partialState
        // builds it.
        if (state != 0) {
            // No bytes: the state stays as it was.
            if (offset >= end) {
                return state;
            }
            int b1 = (byte) state;
            if (b1 < (byte) 0xE0) {
                // Two-byte form: its trailing byte opens this chunk.
                if (b1 < (byte) 0xC2 || UnsafeMemory.getByte(bytes, offset++) > (byte) 0xBF) {
                    return -1;
                }
            } else if (b1 < (byte) 0xF0) {
                // Three-byte form: the second byte comes from the state when it holds one.
                int b2 = (byte) ~(state >> 8);
                if (b2 == 0) {
                    b2 = UnsafeMemory.getByte(bytes, offset++);
                    if (offset >= end) {
                        return Utf8Codec.combine2(b1, b2);
                    }
                }
                if (b2 > (byte) 0xBF
                        || b1 == (byte) 0xE0 && b2 < (byte) 0xA0
                        || b1 == (byte) 0xED && b2 >= (byte) 0xA0
                        || UnsafeMemory.getByte(bytes, offset++) > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four-byte form: the second and third bytes come from the state when it holds
                // them. A state of -1 reads as the leading byte 0xFF, which the range test below
                // rejects, so malformed stays malformed.
                int b2 = (byte) ~(state >> 8);
                int b3 = 0;
                if (b2 == 0) {
                    b2 = UnsafeMemory.getByte(bytes, offset++);
                    if (offset >= end) {
                        return Utf8Codec.combine2(b1, b2);
                    }
                } else {
                    b3 = (byte) (state >> 16);
                }
                if (b3 == 0) {
                    b3 = UnsafeMemory.getByte(bytes, offset++);
                    if (offset >= end) {
                        return Utf8Codec.combine3(b1, b2, b3);
                    }
                }
                if (b2 > (byte) 0xBF
                        || (b1 << 28) + (b2 - (byte) 0x90) >> 30 != 0
                        || b3 > (byte) 0xBF
                        || UnsafeMemory.getByte(bytes, offset++) > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        final int length = (int) (end - offset);

        // Skip a leading run of ASCII bytes.
        int processed = 0;
        // The ASCII prescan runs only for 16 bytes or more. Shorter inputs go straight to the main
        // loop, which handles ASCII as well.
        if (length >= 16) {
            while (processed < length && UnsafeMemory.getByte(bytes, offset + processed) >= 0) {
                processed++;
            }
        }

        int remainingCharacters = length - processed;
        offset += processed;

        while (true) {

            byte b;
            // Optimize for interior runs of ASCII bytes.
            do {
                // Reaching the end with no multi-byte sequence open is the only way to return 0.
                if (remainingCharacters == 0) {
                    return 0;
                }
                b = UnsafeMemory.getByte(bytes, offset++);
                if (b < 0) {
                    break;
                }
                remainingCharacters--;
            } while (true);

            // Counts the leading byte b, which the inner loop read but did not count.
            remainingCharacters--;

            // Non-ASCII case
            if (b < (byte) 0xE0) {
                // Two-byte form.
                if (remainingCharacters == 0) {
                    // Incomplete sequence
                    return b;
                }
                // Simultaneously checks for illegal trailing-byte in
                // leading position (<= '11000001') and overlong 2-byte, '11000000.1zzzzzzz'.
                if (b < (byte) 0xC2 || UnsafeMemory.getByte(bytes, offset++) > (byte) 0xBF) {
                    // -1 marks malformed input wherever it occurs. It is never a partial-sequence
                    // state.
                    return -1;
                }
                remainingCharacters--;
            } else if (b < (byte) 0xF0) {
                // Three-byte form.
                if (remainingCharacters < 2) {
                    // Incomplete sequence
                    return partialState(bytes, b, offset, remainingCharacters);
                }
                // Both trailing bytes are counted before they are read, since the check above
                // guarantees they exist.
                remainingCharacters -= 2;
                byte b2 = UnsafeMemory.getByte(bytes, offset++);
                // Bytes are signed, so a trailing byte 0x80..0xBF is -128..-65, and "> (byte)
                // 0xBF" catches anything else. After 0xE0, a second byte below 0xA0 would be
                // overlong. After 0xED, one at 0xA0 or above would encode U+D800..U+DFFF.
                if (b2 > (byte) 0xBF
                // overlong? 5 most significant bits must not all be zero
                        || b == (byte) 0xE0 && b2 < (byte) 0xA0
                        // illegal surrogate code?
                        || b == (byte) 0xED && b2 >= (byte) 0xA0
                        // Third byte trailing-byte test
                        || UnsafeMemory.getByte(bytes, offset++) > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four-byte form.
                if (remainingCharacters < 3) {
                    // Incomplete sequence
                    return partialState(bytes, b, offset, remainingCharacters);
                }
                // Get remaining byte count
                remainingCharacters -= 3;
                byte b2 = UnsafeMemory.getByte(bytes, offset++);
                // The shift test packs the low bits of the leading byte into the top nibble. The
                // sum stays in [0, 2^30) only for valid pairs. F0 90 gives 0, which is accepted.
                // F0 8F gives -1, which is overlong. F4 90 gives 2^30, which is above U+10FFFF. F5
                // and up always exceed the range.
                if (b2 > (byte) 0xBF
                        || (b << 28) + (b2 - (byte) 0x90) >> 30 != 0
                        // third or fourth byte not a trailing-byte
                        || UnsafeMemory.getByte(bytes, offset++) > (byte) 0xBF || UnsafeMemory.getByte(bytes, offset++) > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    @Override
    final String decode(byte[] bytes, int index, int size) throws InvalidDataException {
        // The same OR trick rejects a negative index, a negative size, or a range running past the
        // array.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }

        int offset = index;
        final int limit = offset + size;

        // Sized by byte count: 1-, 2- and 3-byte sequences yield one char each, and a 4-byte
        // sequence yields two, so chars never outnumber bytes.
        char[] resultArr = new char[size];
        int resultPos = 0;

        // Decode a leading run of ASCII bytes.
        while (offset < limit) {
            byte b = UnsafeMemory.getByte(bytes, offset);
            if (!Utf8DecodeHelper.isOneByte(b)) {
                break;
            }
            offset++;
            Utf8DecodeHelper.handleOneByte(b, resultArr, resultPos++);
        }

        while (offset < limit) {
            byte b1 = UnsafeMemory.getByte(bytes, offset++);
            if (!Utf8DecodeHelper.isOneByte(b1)) {
                if (Utf8DecodeHelper.isTwoBytes(b1)) {
                    // Two-byte form.
                    if (offset >= limit) {
                        throw InvalidDataException.invalidUtf8();
                    }
                    Utf8DecodeHelper.handleTwoBytes(b1, UnsafeMemory.getByte(bytes,
                            offset++), resultArr, resultPos++);
                } else if (Utf8DecodeHelper.isThreeBytes(b1)) {
                    // Three-byte form.
                    if (offset >= limit - 1) {
                        // offset >= limit - 1 means fewer than the two trailing bytes remain.
                        throw InvalidDataException.invalidUtf8();
                    }
                    Utf8DecodeHelper.handleThreeBytes(b1, UnsafeMemory.getByte(bytes, offset++),
                            UnsafeMemory.getByte(bytes, offset++), resultArr, resultPos++);
                } else {
                    // Four-byte form.
                    if (offset >= limit - 2) {
                        // Fewer than the three trailing bytes remain.
                        throw InvalidDataException.invalidUtf8();
                    }
                    byte b2 = UnsafeMemory.getByte(bytes, offset++);
                    byte b3 = UnsafeMemory.getByte(bytes, offset++);
                    byte b4 = UnsafeMemory.getByte(bytes, offset++);
                    Utf8DecodeHelper.handleFourBytes(b1, b2, b3, b4, resultArr, resultPos++);
                    // 4-byte case requires two chars.
                    resultPos++;
                }
            } else {
                // One-byte form.
                Utf8DecodeHelper.handleOneByte(b1, resultArr, resultPos++);
            }
        }

        // Only the filled prefix is used. The array is longer whenever multi-byte sequences
        // occurred.
        return new String(resultArr, 0, resultPos);
    }

    @Override
    final int encode(CharSequence in, byte[] dst, int i, int size) {
        long outIx = i;
        long outLimit = outIx + size;
        final int inLimit = in.length();
        // Every char needs at least one byte, so more chars than size can never fit. The second
        // test rejects i + size beyond the array.
        if (inLimit > size || dst.length - size < i) {
            // Not even enough room for an ASCII-encoded string.
            int badChar = in.charAt(inLimit - 1);
            throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) badChar + " at index " + (i + size));
        }

        int inIx = 0;
        // The ASCII fast path writes without per-byte room checks. That holds because inLimit <=
        // size was checked above.
        for (char c; inIx < inLimit && (c = in.charAt(inIx)) < 0x80; ++inIx, ++outIx) {
            UnsafeMemory.putByte(dst, outIx, (byte) c);
        }
        if (inIx == inLimit) {
            // We're done, it was ASCII encoded.
            return (int) outIx;
        }

        for (char c; inIx < inLimit; ++inIx) {
            c = in.charAt(inIx);
            // After the first non-ASCII char, every write checks the remaining room against
            // outLimit.
            if (c < 0x80 && outIx < outLimit) {
                UnsafeMemory.putByte(dst, outIx++, (byte) c);
            } else if (c < 0x800 && outIx <= outLimit - 2L) { // 11 bits, two UTF-8 bytes
                // Casting to byte keeps 0xC0 plus the top 5 bits. For example, c = 0xE9 gives C3
                // A9.
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0xF << 6) | (c >>> 6)));
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0x2 << 6) | (c & 0x3F)));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && outIx <= outLimit - 3L) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0xF << 5) | (c >>> 12)));
                // For example, U+20AC gives E2 82 AC.
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0x2 << 6) | ((c >>> 6) & 0x3F)));
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0x2 << 6) | (c & 0x3F)));
            } else if (outIx <= outLimit - 4L) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
                char low;
                // The pre-increment consumes the low surrogate, so the loop's ++inIx then moves
                // past the whole pair.
                if (inIx + 1 == inLimit || !Character.isSurrogatePair(c, (low = in.charAt(++inIx)))) {
                    throw new UnpairedSurrogateException(inIx - 1, inLimit);
                }
                int codePoint = Character.toCodePoint(c, low);
                // For example, U+1F600 gives F0 9F 98 80.
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0xF << 4) | (codePoint >>> 18)));
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0x2 << 6) | ((codePoint >>> 12) & 0x3F)));
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0x2 << 6) | ((codePoint >>> 6) & 0x3F)));
                UnsafeMemory.putByte(dst, outIx++, (byte) ((0x2 << 6) | (codePoint & 0x3F)));
            } else {
                // If we are surrogates and we're not a surrogate pair, always throw an UnpairedSurrogateException
                // instead of an ArrayOutOfBoundsException.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (inIx + 1 == inLimit || !Character.isSurrogatePair(c, in.charAt(inIx + 1)))) {
                    throw new UnpairedSurrogateException(inIx, inLimit);
                }
                // Reached by a non-surrogate char, or a valid pair, that has no room left.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + outIx);
            }
        }

        // All bytes have been encoded.
        return (int) outIx;
    }

    /**
     * Gets the state of an incomplete UTF-8 sequence at the end of the given byte array.
     *
     * @param bytes The byte array containing the UTF-8 byte sequence.
     * @param state The leading byte of the incomplete sequence.
     * @param index The index of the next byte to read.
     * @param remaining Number of bytes remaining to be read.
     */
    private static int partialState(byte[] bytes, int state, long index, int remaining) {
        // remaining is the count of bytes after the leading byte. The three-byte caller passes 0
        // or 1, and the four-byte caller passes 0 to 2.
        switch (remaining) {
            case 0:
                return Utf8Codec.singleByte(state);
            case 1:
                return Utf8Codec.combine2(state, UnsafeMemory.getByte(bytes, index));
            case 2:
                return Utf8Codec.combine3(state, UnsafeMemory.getByte(bytes, index), UnsafeMemory.getByte
                        (bytes, index + 1L));
        }
        throw new AssertionError();
    }
}
