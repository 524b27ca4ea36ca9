/*
 * Wraps a plain Callback in a MediaBrowser.ItemCallback, so callers never handle MediaBrowser
 * types. Errors pass through as strings, and a loaded item arrives flattened into a Parcel.
 */
package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class ItemCallbackCompat {
    public static Object create(final Callback callback) {
        return new ItemCallbackImpl<>(callback);
    }

    public interface Callback {
        void onError(String error);

        void onLoaded(Parcel parcel);
    }

    static class ItemCallbackImpl<T extends Callback> extends MediaBrowser.ItemCallback {
        protected final T callback;

        public ItemCallbackImpl(final T callback) {
            this.callback = callback;
        }

        @Override
        public void onError(final String s) {
            this.callback.onError(s);
        }

        @Override
        public void onItemLoaded(final MediaBrowser.MediaItem mediaItem) {
            if (mediaItem == null) {
                this.callback.onLoaded(null);
            }
            else {
                // The pooled Parcel is passed on without being recycled, so onLoaded owns it; a
                // null item is reported as null instead.
                final Parcel obtain = Parcel.obtain();
                mediaItem.writeToParcel(obtain, 0);
                this.callback.onLoaded(obtain);
            }
        }
    }
}
