/*
 * Decodes an InputStream into a Bitmap Resource through glide.decode, buffering the stream in a
 * pooled RecyclableBufferedStream unless it already is one. An ExceptionCatcher and ImageReader
 * sit on top, and a StreamCallback lets the decode widen the mark limit and surface any recorded
 * IOException.
 */
package app.ui;

import app.Resource;
import com.bumptech.glide.Glide;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder implements ResourceDecoder
{
    private final ByteArrayPool byteArrayPool;
    private final Glide glide;
    
    public StreamBitmapDecoder(final Glide glide, final ByteArrayPool byteArrayPool) {
        this.glide = glide;
        this.byteArrayPool = byteArrayPool;
    }
    
    /**
     * Bridge from the raw interface: a source that is not an InputStream fails with
     * ClassCastException.
     */
    @Override
    public final Resource decode(final Object source, final int n, final int n2, final DecodeOptions decodeOptions) throws IOException {
        return this.decode((InputStream)source, n, n2, decodeOptions);
    }
    
    private Resource<Bitmap> decode(final InputStream inputStream, final int n, final int n2, final DecodeOptions decodeOptions) throws IOException {
        boolean b;
        RecyclableBufferedStream recyclableBufferedStream;
        // b records ownership: a stream that is already buffered is reused and left to its owner,
        // while one created here is released in finally.
        if (inputStream instanceof RecyclableBufferedStream) {
            b = false;
            recyclableBufferedStream = (RecyclableBufferedStream)inputStream;
        }
        else {
            b = true;
            recyclableBufferedStream = new RecyclableBufferedStream(inputStream, this.byteArrayPool);
        }
        // The catcher's stored IOException is rethrown from StreamCallback.onDecodeComplete once
        // decoding reaches it.
        final ExceptionCatcher obtain = ExceptionCatcher.obtain(recyclableBufferedStream);
        // The reader pulls through the catcher rather than the buffered stream, so an IOException
        // the catcher records can be rethrown by StreamCallback.
        final ImageReader imageReader = new ImageReader(obtain);
        final StreamCallback streamCallback = new StreamCallback(recyclableBufferedStream, obtain);
        try {
            return this.glide.decode(imageReader, n, n2, decodeOptions, streamCallback);
        }
        finally {
            // Released in finally so pooled objects are returned even when decode throws.
            obtain.release();
            if (b) {
                recyclableBufferedStream.release();
            }
        }
    }
    
    @Override
    public final boolean handles(final Object source, final DecodeOptions decodeOptions) {
        // Every source is accepted, whatever the options.
        return true;
    }
    
    static final class StreamCallback implements Glide.DecodeCallbacks
    {
        private final RecyclableBufferedStream bufferedStream;
        private final ExceptionCatcher exceptionCatcher;
        
        StreamCallback(final RecyclableBufferedStream bufferedStream, final ExceptionCatcher exceptionCatcher) {
            this.bufferedStream = bufferedStream;
            this.exceptionCatcher = exceptionCatcher;
        }
        
        @Override
        public final void onObtainBounds() {
            final RecyclableBufferedStream stream = this.bufferedStream;
            synchronized (stream) {
                // Sets the mark limit to the whole current buffer length, holding the stream's own
                // lock while writing.
                stream.markLimit = stream.buffer.length;
            }
        }
        
        @Override
        public final void onDecodeComplete(final ImageLoader imageLoader, final Bitmap bitmap) {
            try {
                final IOException exception = this.exceptionCatcher.exception;
                if (exception != null) {
                    // Any decoded bitmap goes to imageLoader.put before the stored exception is
                    // thrown.
                    if (bitmap != null) {
                        imageLoader.put(bitmap);
                    }
                    throw exception;
                }
            }
            catch (final Throwable thrown) {
                // onDecodeComplete declares no checked exceptions, so the IOException is passed
                // through sneakyThrow and reaches callers unchanged.
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the throwable is rethrown as-is, with no
            // wrapping.
            throw (T)thrown;
        }
    }
}
