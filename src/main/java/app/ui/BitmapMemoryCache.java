/*
 * Keeps decoded bitmaps in memory in an LRU cache keyed by URL, and serves as Volley's ImageLoader
 * image cache. getInstance sizes the cache at a quarter of the maximum heap, in KB, and keeps the
 * instance on a fragment tagged "CGCache" that asks to be retained, so later calls reuse the same
 * cache. Reads and writes lock on the cache object. Each entry's size is counted in whole KB, with
 * a minimum of one.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader.ImageCache;

public final class BitmapMemoryCache implements ImageCache, CacheMarker {

    /**
     * Carries the cache instance across activity recreation, because setRetainInstance(true) asks
     * the framework to keep this fragment object and its retainedCache field.
     */
    public static class RetainFragment extends BaseFragment {

        java.lang.Object retainedCache;

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }


    @Override
    public final Bitmap getBitmap(String url) {
        return getFromCache(url);
    }


    /**
     * Byte size is row bytes times rows. For example, a 100 px wide ARGB_8888 bitmap has 400 row
     * bytes, so 50 rows give 20000 bytes.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }


    /**
     * The size limit is in KB, and sizeOf also reports KB, so the two units match.
     */
    private BitmapMemoryCache(final int cacheSizeInKB) {
        cache = new MemoryLruCache<String, Bitmap>(cacheSizeInKB) {

            @Override
            public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
                VolleyLog.d("CGCache", "Memory cache entry removed - " + key);
            }

            @Override
            public int sizeOf(String url, Bitmap bitmap) {
                final int cacheSizeInBytes = getBitmapSize(bitmap);
                final int cacheSizeInKB = cacheSizeInBytes / 1024;
                // Integer division truncates, so 20000 bytes counts as 19 KB. Bitmaps under 1024
                // bytes count as 1 so that no entry is free.
                return (cacheSizeInKB == 0) ? 1 : cacheSizeInKB;
            }
        };
    }

    /**
     * Returns null for a null URL or a miss. Only the lookup holds the lock.
     */
    private Bitmap getFromCache(String url) {
        if (url != null) {
            synchronized (cache) {
                final Bitmap bitmap = cache.get(url);
                if (bitmap != null) {
                    VolleyLog.d("CGCache", "Memory cache hit - " + url);
                    return bitmap;
                }
            }
            VolleyLog.d("CGCache", "Memory cache miss - " + url);
        }
        return null;
    }


    @Override
    public final void putBitmap(String url, Bitmap bitmap) {
        // A null URL or bitmap is ignored silently.
        if ((url != null) && (bitmap != null)) {
            synchronized (cache) {
                VolleyLog.d("CGCache", "Memory cache put - " + url);
                cache.put(url, bitmap);
            }
        }
    }


    public static BitmapMemoryCache getInstance(FragmentRegistry activity) {
        // With a maxMemory of 67108864 bytes, the limit is 67108864 × 0.25 / 1024 = 16384 KB.
        final int lruSizeInKB = Math.round((float) java.lang.Runtime.getRuntime().maxMemory() * 0.25F / 1024.0F);

        RetainFragment retainFragment = null;
        BitmapMemoryCache instance = null;

        if (activity != null) {
            retainFragment = (RetainFragment) activity.findFragmentByTag("CGCache");
            if (retainFragment == null) {
                retainFragment = new RetainFragment();
                final PendingTransaction ft = new BackStackTransaction(activity);
                // Adds the new fragment under the same tag, so a later lookup can find it.
                ft.addOperation(0, retainFragment, "CGCache", 1);
                ft.commit();
            }

            instance = (BitmapMemoryCache) retainFragment.retainedCache;
        }

        // Reached when the activity is null or the fragment has no cache yet. With a null
        // activity, each call builds a fresh cache that nothing keeps.
        if (instance == null) {
            instance = new BitmapMemoryCache(lruSizeInKB);
            if (retainFragment != null) {
                retainFragment.retainedCache = instance;
            }
        }

        return instance;
    }

    private MemoryLruCache<String, Bitmap> cache;

}
