// Stand-in for the image loader's request handler base (the loader names it RequestHandler; in this
// project that name is the app's location call): a handler says whether it can load a request and
// loads its bitmap; the request (a resource id or a uri, with the size it is shown at) and the loaded
// result are its nested types, as the handlers name them.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;

public abstract class ImageRequestHandler {
    /** What to load: a resource id, else a uri; a target size of 0 keeps the image's own size. */
    public static final class Request {
        public int resourceId;
        public Uri uri;
        public int targetWidth;
        public int targetHeight;

        public boolean hasSize() {
            return targetWidth != 0 || targetHeight != 0;
        }
    }

    /** A loaded bitmap and where it came from (nothing reads either back). */
    public static final class Result {
        public Result(Bitmap bitmap, ImageLoader.LoadSource source) {
        }
    }

    public abstract boolean canHandle(Request data);

    public abstract Result load(Request request) throws IOException;

    /** Options that first read the bounds when the request has a target size; else none. */
    static BitmapFactory.Options createBitmapOptions(Request request) {
        if (!request.hasSize()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    /** Sets the power-of-two sample size that keeps the image at least the target size, then a full decode. */
    static void calculateSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options) {
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            while ((reqHeight == 0 || height / (sampleSize * 2) >= reqHeight)
                    && (reqWidth == 0 || width / (sampleSize * 2) >= reqWidth)) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }
}
