package app.ui;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Turns a path or URI string into a Uri and passes it to the wrapped Uri loader.
 */
public final class loadImageIfNecessary<Data> implements JsonRequest {
    private final JsonRequest<Uri, Data> loader;

    @Override
    public final JsonRequest.IconCompatParcelizer write(Object obj, int i, int j, writeHeaderList options) {
        String path = (String) obj;
        Uri uri;
        // A null or empty string gives no Uri, so the result is null.
        if (TextUtils.isEmpty(path)) {
            uri = null;
        } else if (path.charAt(0) == '/') {
            uri = Uri.fromFile(new File(path));
        } else {
            uri = Uri.parse(path);
            // Strings without a scheme are treated as file paths
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(path));
            }
        }
        // A Uri that the wrapped loader does not accept also gives a null result.
        if (uri == null || !loader.write(uri)) {
            return null;
        }
        return loader.write(uri, i, j, options);
    }

    public loadImageIfNecessary(JsonRequest<Uri, Data> modelLoader) {
        loader = modelLoader;
    }

    @Override
    public final boolean write(Object obj) {
        return true;
    }

    /**
     * Each factory wraps the registry's Uri loader for one data type, here AssetFileDescriptor.
     */
    public static final class write implements getResizedDimension<String, AssetFileDescriptor> {
        @Override
        public final JsonRequest<String, AssetFileDescriptor> read(JsonObjectRequest registry) {
            return new loadImageIfNecessary<>(registry.RemoteActionCompatParcelizer(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class CustomActionResultReceiver implements getResizedDimension<String, ParcelFileDescriptor> {
        @Override
        public final JsonRequest<String, ParcelFileDescriptor> read(JsonObjectRequest registry) {
            return new loadImageIfNecessary<>(registry.RemoteActionCompatParcelizer(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class IconCompatParcelizer implements getResizedDimension<String, InputStream> {
        @Override
        public final JsonRequest<String, InputStream> read(JsonObjectRequest registry) {
            return new loadImageIfNecessary<>(registry.RemoteActionCompatParcelizer(Uri.class, InputStream.class));
        }
    }
}
