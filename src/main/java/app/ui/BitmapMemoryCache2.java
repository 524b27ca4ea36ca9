/*
 * Memory cache of decoded bitmaps keyed by URL, serving as Volley's ImageLoader cache. getInstance
 * sizes an LruCache to a quarter of the heap in kilobytes and, when given a fragment registry,
 * keeps the cache in a retained headless fragment tagged "CGCache" so later calls return the same
 * instance; without a registry each call builds a new cache. Reads and writes lock on the LruCache
 * and log hits, misses, puts and removals.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;

import com.android.volley.VolleyLog;

public final class BitmapMemoryCache2 implements com.android.volley.toolbox.ImageLoader.ImageCache, CacheMarker {

    private LruCache<String, Bitmap> cache;

    private BitmapMemoryCache2(int maxSize) {
        this.cache = new LruCache<String, Bitmap>(maxSize) {
            // Entries are weighed in kilobytes, never less than one.
            @Override
            protected int sizeOf(final String key, final Bitmap bitmap) {
                // e.g. a 100x100 ARGB_8888 bitmap has 400 row bytes times 100 rows, 40,000 bytes,
                // which gives 39 KB.
                final int sizeInKB = BitmapMemoryCache2.getByteCount(bitmap) / 1024;
                return sizeInKB == 0 ? 1 : sizeInKB;
            }

            @Override
            protected void entryRemoved(
                    final boolean evicted, final String key,
                    final Bitmap oldValue, final Bitmap newValue) {
                // Called on eviction and when a put replaces a key; it only logs the key.
                super.entryRemoved(evicted, key, oldValue, newValue);
                VolleyLog.d("CGCache", "Memory cache entry removed - " + key);
            }
        };
    }

    /**
     * e.g. a 256 MB maximum heap gives 268,435,456 × 0.25 / 1024 = 65,536 KB as the cache limit.
     */
    public static BitmapMemoryCache2 getInstance(final FragmentRegistry fragmentManager) {
        // A quarter of the maximum heap, in kilobytes.
        final int maxSize = Math.round((float)Runtime.getRuntime().maxMemory() * 0.25f / 1024.0f);
        RetainedFragment fragment = null;
        BitmapMemoryCache2 cache = null;

        if (null != fragmentManager) {
            // The cast assumes anything registered under this tag is a RetainedFragment.
            fragment = (RetainedFragment) fragmentManager.findFragmentByTag("CGCache");
            if (null == fragment) {
                fragment = new RetainedFragment();
                final BackStackTransaction fragmentTx = new BackStackTransaction(fragmentManager);
                // Registers the new fragment under the same tag so later lookups find it instead
                // of creating another.
                fragmentTx.addOperation(0, fragment, "CGCache", 1);
                fragmentTx.commit();
            }
            cache = (BitmapMemoryCache2) fragment.cache;
        }

        // Reached when no registry was passed or the retained fragment holds no cache yet; the new
        // cache is stored back in the fragment so it is reused.
        if (null == cache) {
            cache = new BitmapMemoryCache2(maxSize);
            if (null != fragment) {
                fragment.cache = cache;
            }
        }

        return cache;
    }

    private Bitmap getCachedBitmap(final String url) {
        Bitmap cachedBitmap = null;
        
        // A null URL returns null without logging a hit or a miss.
        if (null != url) {

            // Locks on the same LruCache monitor that putBitmap uses.
            synchronized (this.cache) {
                cachedBitmap = this.cache.get(url);
                if (null != cachedBitmap) {
                    VolleyLog.d("CGCache", "Memory cache hit - " + url);
                }
            }

            if (null == cachedBitmap) {
                VolleyLog.d("CGCache", "Memory cache miss - " + url);
            }
        }

        return cachedBitmap;
    }

    public static int getByteCount(final Bitmap bitmap) {
        // Row stride times height, so any padding at the end of each row is counted.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    // Headless fragment kept across configuration changes so the cache survives them.
    public static class RetainedFragment extends BaseFragment {
        /**
         * Typed as Object and cast back to BitmapMemoryCache2 by getInstance.
         */
        Object cache;

        public RetainedFragment() {}

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps this fragment, and the cache in its field, across
            // activity recreation.
            setRetainInstance(true);
        }
    }

    @Override
    public Bitmap getBitmap(final String url) {
        return this.getCachedBitmap(url);
    }

    @Override
    public void putBitmap(final String url, final Bitmap bitmap) {
        // A null URL or bitmap is ignored; putting an existing key replaces its bitmap and fires
        // entryRemoved for the old one.
        if (null != url && null != bitmap) {
            synchronized (this.cache) {
                VolleyLog.d("CGCache", "Memory cache put - " + url);
                this.cache.put(url, bitmap);
            }
        }
    }
}
