// Stand-in for the image loader's exception-catching stream: reads through to its stream, and an
// IOException on the way is kept (exception) and reads as the end of the stream, so the decoder
// finishes and the caller rethrows it.
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class ExceptionCatcher extends InputStream {
    private InputStream in;
    public IOException exception;

    private ExceptionCatcher(InputStream in) {
        this.in = in;
    }

    public static ExceptionCatcher obtain(InputStream in) {
        return new ExceptionCatcher(in);
    }

    @Override
    public int read() {
        try {
            return in.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return in.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    /** Drops the stream and any kept exception. */
    public void release() {
        exception = null;
        in = null;
    }
}
