/*
 * Loads a File's full contents into a ByteBuffer for a generic loading pipeline. The Factory
 * builds a fresh loader and ignores its argument. buildLoadData pairs a ModelKey for the file with
 * a FileFetcher. When asked to load, the fetcher reads the file through ByteBufferFiles and
 * reports the buffer or the IOException to the callback.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileByteBufferLoader implements JsonRequest {

    public static final class Factory implements LoaderFactory<File, ByteBuffer> {
        @Override
        public final JsonRequest<File, ByteBuffer> build(JsonObjectRequest multiFactory) {
            return new FileByteBufferLoader();
        }
    }

    /**
     * Holds only the file reference and opens nothing that stays open, so cleanup and cancel have
     * nothing to release or stop.
     */
    static final class FileFetcher implements DataLoader<ByteBuffer> {
        private final File file;

        FileFetcher(File file) {
            this.file = file;
        }

        @Override
        public final void load(LoadPriority priority, DataLoader.Callback<? super ByteBuffer> callback) {
            ByteBuffer byteBufferFromFile;
            try {
                byteBufferFromFile = ByteBufferFiles.fromFile(this.file);
            } catch (IOException e) {
                callback.onError(e);
                // Returning here keeps onSuccess from also running after onError, so the callback
                // hears exactly one outcome.
                return;
            }
            callback.onSuccess(byteBufferFromFile);
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final java.lang.Class<ByteBuffer> getType() {
            return ByteBuffer.class;
        }

        @Override
        public final DataOrigin request() {
            return DataOrigin.LOCAL;
        }
    }

    @Override
    public final boolean handles(java.lang.Object obj) {
        // Accepts every object, so the cast in buildLoadData is the only type check.
        return true;
    }

    @Override
    public final JsonRequest.LoadData buildLoadData(java.lang.Object obj, int width, int height, LoadOptions options) {
        // A non-File argument fails here with a ClassCastException, since handles lets everything
        // through.
        File file = (File) obj;
        return new JsonRequest.LoadData<>(new ModelKey(file), new FileFetcher(file));
    }
}
