package app.ui;

/**
 * The byte access UnsafeUtf8Processor reads and writes arrays through. This build reaches arrays
 * by index only; there is no raw off-heap memory.
 */
final class UnsafeMemory {
    private UnsafeMemory() {
    }

    static boolean hasArrayAccess() {
        return true;
    }

    static boolean hasDirectAccess() {
        return false;
    }

    static byte getByte(byte[] array, long index) {
        return array[(int) index];
    }

    static void putByte(byte[] array, long index, byte value) {
        array[(int) index] = value;
    }
}
