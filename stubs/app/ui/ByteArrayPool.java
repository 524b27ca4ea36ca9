// Stand-in for the image loader's pool of byte arrays: buffers handed back are kept by size for
// the next stream that asks for one at least that big.
package app.ui;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ByteArrayPool {
    private final Deque<byte[]> kept = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (byte[] array : kept) {
            if (array.length >= size) {
                kept.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        kept.push(array);
    }
}
