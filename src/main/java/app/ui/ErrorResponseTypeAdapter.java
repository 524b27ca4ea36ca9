/*
 * Converts an ErrorResponse2 to and from its serialized form, where the only field handled is
 * errors, a Map<String, List<String>>. Writing emits an opening brace, then the errors name
 * through fieldNameWriter, then the map through an adapter obtained for ErrorResponseType, then a
 * closing brace. Reading resolves each member's index through fieldIndexReader and reads the map
 * with an adapter from reflectionLoader. A NULL token read at the start gives a null result.
 */
package app.ui;

import java.util.Map;
import app.ui.ac;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.gl;
import app.ui.go;
import app.ui.TypeAdapter;

public final class ErrorResponseTypeAdapter extends TypeAdapter implements go {
    /**
     * Supplies the map adapter when reading; when writing, it is passed along to obtain the map
     * adapter.
     */
    private getByte reflectionLoader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ErrorResponseTypeAdapter(getByte reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonWriter, Object obj) {
        try {
            // A null object is handed to the writer's IconCompatParcelizer() and nothing else is
            // written.
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            ErrorResponse2 errorResponse = (ErrorResponse2) obj;
            getByte loader = this.reflectionLoader;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // The response is compared with its own field, so the field is always written, null included
            if (errorResponse != (Object) errorResponse.errors) {
                nameWriter.writeName(jsonWriter, 329);
                gl.IconCompatParcelizer(loader, new ErrorResponseType(), errorResponse.errors).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, errorResponse.errors);
            }
            jsonWriter.IconCompatParcelizer(3, 5, "}");
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only tells the compiler the path ends, and
            // the original exception propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonReader) {
        if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$Token();
            return null;
        }
        ErrorResponse2 errorResponse = new ErrorResponse2();
        getByte loader = this.reflectionLoader;
        FieldIndexReader indexReader = this.fieldIndexReader;
        jsonReader.read();
        // Members are handled one at a time until the reader reports no more; the read() call
        // before the loop and the write() call after it bracket it.
        while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            int read = indexReader.read(jsonReader);
            // The NULL check has to run before the value is consumed, because reading the map or
            // skipping moves past it.
            boolean z = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // 20 is the index of the errors field; every other field is skipped
            if (read != 20) {
                jsonReader.MediaSessionCompat$Token();
            } else if (z) {
                errorResponse.errors = (Map) loader.read(new ErrorResponseType()).RemoteActionCompatParcelizer(jsonReader);
            } else {
                errorResponse.errors = null;
                jsonReader.RatingCompat();
            }
        }
        jsonReader.write();
        return errorResponse;
    }

    // Rethrows checked exceptions from the writer without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
