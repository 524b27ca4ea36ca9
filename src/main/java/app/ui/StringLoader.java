/*
 * Adapts string models to a loader that takes Uris. buildLoadData turns the string into a Uri and
 * passes it to the wrapped loader. The three nested factories each wrap the registry's Uri loader
 * for asset file descriptors, parcel file descriptors or input streams.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringLoader<Data> implements JsonRequest {
    private final JsonRequest<Uri, Data> loader;

    @Override
    public final JsonRequest.LoadData buildLoadData(Object obj, int i, int j, LoadOptions options) {
        String path = (String) obj;
        Uri uri;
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
        if (uri == null || !loader.handles(uri)) {
            return null;
        }
        return loader.buildLoadData(uri, i, j, options);
    }

    public StringLoader(JsonRequest<Uri, Data> modelLoader) {
        loader = modelLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        return true;
    }

    public static final class AssetFileDescriptorFactory implements LoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final JsonRequest<String, AssetFileDescriptor> build(JsonObjectRequest registry) {
            return new StringLoader<>(registry.buildLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class FileDescriptorFactory implements LoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public final JsonRequest<String, ParcelFileDescriptor> build(JsonObjectRequest registry) {
            return new StringLoader<>(registry.buildLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class StreamFactory implements LoaderFactory<String, InputStream> {
        @Override
        public final JsonRequest<String, InputStream> build(JsonObjectRequest registry) {
            return new StringLoader<>(registry.buildLoader(Uri.class, InputStream.class));
        }
    }
}
