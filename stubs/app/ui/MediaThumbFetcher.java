// Stand-in for the image loader's media-store thumbnail fetcher: finds the thumbnail file of a
// video Uri through the media store and opens it.
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MediaThumbFetcher implements DataLoader<InputStream> {
    private final Uri uri;
    private final ContentQuery query;
    private InputStream stream;

    private MediaThumbFetcher(Uri uri, ContentQuery query) {
        this.uri = uri;
        this.query = query;
    }

    public static MediaThumbFetcher create(Context context, Uri uri, ContentQuery query) {
        return new MediaThumbFetcher(uri, query);
    }

    /** Looks up a video's thumbnail file in the media store. */
    public static final class ContentQuery {
        private final ContentResolver resolver;

        public ContentQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        String thumbnailPath(Uri videoUri) {
            Cursor cursor = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    new String[] {MediaStore.Video.Thumbnails.DATA},
                    MediaStore.Video.Thumbnails.KIND + " = 1 AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                    new String[] {videoUri.getLastPathSegment()}, null);
            if (cursor == null) {
                return null;
            }
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public void load(LoadPriority priority, Callback<? super InputStream> callback) {
        String path = query.thumbnailPath(uri);
        if (path == null) {
            callback.onError(new FileNotFoundException("No thumbnail for " + uri));
            return;
        }
        try {
            stream = new FileInputStream(path);
            callback.onSuccess(stream);
        } catch (FileNotFoundException e) {
            callback.onError(e);
        }
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // closing a read stream has nothing left to keep
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getType() {
        return InputStream.class;
    }

    @Override
    public DataOrigin request() {
        return DataOrigin.LOCAL;
    }
}
