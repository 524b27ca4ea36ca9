// Stand-in for the image loader's buffered stream: a buffered stream over a buffer taken from the
// byte-array pool, which release hands back. markLimit is how far a mark may be read past (the
// decoder fixes it to the buffer's length once it has read the header).
package app.ui;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RecyclableBufferedStream extends BufferedInputStream {
    private static final int SIZE = 64 * 1024;
    private final ByteArrayPool pool;
    public byte[] buffer;
    public int markLimit;

    public RecyclableBufferedStream(InputStream in, ByteArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buffer = pool.get(SIZE);
        this.buf = buffer;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = readLimit;
        super.mark(readLimit);
    }

    /** Hands the buffer back to the pool; the stream is not read after. */
    public synchronized void release() {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public void close() throws IOException {
        release();
        super.close();
    }
}
