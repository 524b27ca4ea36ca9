// Stand-in for bundled library helpers that the app's shrinker gathered under one name: the image
// loader's media-store checks, the location SDK's time text, the maps SDK's marker icon and camera update, and the custom-tabs session
// (IconCompatParcelizer, its package's component and its callback binder).
package app.ui;

import android.content.ComponentName;
import android.net.Uri;
import android.os.IInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class RatingCompat {
    private RatingCompat() {
    }

    /** A size the media store keeps a thumbnail for (at most 512 by 384, an original size never). */
    public static boolean isThumbnailSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    /** A content Uri of the media store. */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** A time in milliseconds as ISO-8601 text in UTC, e.g. 1970-01-01T00:00:00.000Z. */
    public static String IconCompatParcelizer(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /** A custom-tabs session: the browser's component and the callback it talks back through. */
    public static final class IconCompatParcelizer {
        public final ComponentName write;
        public final IInterface MediaBrowserCompat$CustomActionResultReceiver;

        public IconCompatParcelizer(ComponentName component, IInterface callback) {
            this.write = component;
            this.MediaBrowserCompat$CustomActionResultReceiver = callback;
        }
    }

    /** Maps SDK: a marker icon made from a bitmap (BitmapDescriptorFactory.fromBitmap). */
    public static Object RemoteActionCompatParcelizer(android.graphics.Bitmap bitmap) {
        return bitmap;
    }

    /** Maps SDK: a camera update that moves to a point (CameraUpdateFactory.newLatLng). */
    public static com.google.android.gms.maps.CameraUpdate RemoteActionCompatParcelizer(com.google.android.gms.maps.model.LatLng target) {
        return new com.google.android.gms.maps.CameraUpdate(target);
    }
}
