// Glide (image loader) stand-in: its media-store checks (MediaStoreUtil).
package com.bumptech.glide.load.data.mediastore;

import android.net.Uri;

public final class MediaStoreUtil {
    private MediaStoreUtil() {
    }

    /** A size the media store keeps a thumbnail for (at most 512 by 384, an original size never). */
    public static boolean isThumbnailSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    /** A content Uri of the media store. */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
