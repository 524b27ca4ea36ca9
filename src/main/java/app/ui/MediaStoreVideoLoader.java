/*
 * Loads video thumbnails from media store Uris. handles accepts media store Uris whose path has a
 * video segment, and buildLoadData turns a thumbnail-sized request into a fetch through the
 * content resolver, keyed by the Uri. The Factory gives each loader it builds the context it was
 * given.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import java.io.InputStream;

public final class MediaStoreVideoLoader implements JsonRequest {
    private final Context appContext;

    @Override
    public final JsonRequest.LoadData<InputStream> buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            LoadOption option = AppLinks.VIDEO_FRAME;
            // The option's default value applies when the request options do not set it.
            Long frame = (Long) (options.values.containsKey(option) ? options.values.get(option) : option.defaultValue);
            // A fetch is built only when the frame resolves to -1; null or any other value returns
            // null.
            if (frame == null || frame.longValue() != -1) {
                return null;
            }
            Context context = this.appContext;
            return new JsonRequest.LoadData<>(new ModelKey(uri), MediaThumbFetcher.create(context, uri, new MediaThumbFetcher.ContentQuery(context.getContentResolver())));
        }
        return null;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public MediaStoreVideoLoader(Context context) {
        // Keeps the application context so the loader does not hold a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    public static final class Factory implements LoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final JsonRequest<Uri, InputStream> build(JsonObjectRequest multiModelLoaderFactory) {
            return new MediaStoreVideoLoader(this.context);
        }
    }
}
