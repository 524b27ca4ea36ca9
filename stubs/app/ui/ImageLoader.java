// Stand-in for the image loader's bitmap pool (the transformations' and decoders' "ImageLoader"):
// bitmaps handed back are kept, by size and config, for the next bitmap asked of that shape; and
// the loader's name for where a loaded image came from (LoadSource).
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class ImageLoader {
    /** Where a loaded image came from (the request handlers report it). */
    public enum LoadSource {
        DISK
    }

    private final Map<String, Deque<Bitmap>> pool = new HashMap<>();

    private static String key(int width, int height, Bitmap.Config config) {
        return width + "x" + height + ":" + config;
    }

    /** Keeps a bitmap that is no longer shown, for reuse. */
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        pool.computeIfAbsent(key(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()), k -> new ArrayDeque<>()).push(bitmap);
    }

    /** A bitmap of the shape asked, cleared: a kept one when there is one, else a new one. */
    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap.Config c = config == null ? Bitmap.Config.ARGB_8888 : config;
        Deque<Bitmap> kept = pool.get(key(width, height, c));
        if (kept != null && !kept.isEmpty()) {
            Bitmap bitmap = kept.pop();
            bitmap.eraseColor(0);
            return bitmap;
        }
        return Bitmap.createBitmap(width, height, c);
    }
}
