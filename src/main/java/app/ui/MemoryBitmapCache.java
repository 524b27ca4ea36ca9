/*
 * Serves Volley's ImageLoader with bitmaps held in memory by an LruCache whose capacity and entry
 * sizes are counted in kilobytes. getInstance keeps one cache per FragmentManager by storing it in
 * a retained CacheFragment found again by the "CGCache" tag, so the same cache outlives activity
 * recreation. With a null manager, as VolleyManager passes, every call builds a new cache. Every
 * read and write locks on the LruCache itself, and removals, hits, misses and puts are logged
 * through VolleyLog.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;

import androidx.fragment.app.Fragment;

/* Bitmap cache implementation using a LruCache backed with an in-memory cache
*/
@SuppressWarnings("unused")
public final class MemoryBitmapCache implements ImageLoader.ImageCache, CacheMarker {

    /**
     * Capacity and every entry size are in kilobytes, and this object is the lock for all access.
     */
    private LruCache<String, Bitmap> cache;

    private MemoryBitmapCache(int memCapKilobytes) {
        cache = new LruCache<String, Bitmap>(memCapKilobytes) {
            @Override public int sizeOf(String key, Bitmap value) {
                // Integer division rounds down: a 100x100 ARGB_8888 bitmap has 400 row bytes, so
                // 400*100 = 40000 bytes gives 39 KB.
                int val = MemoryBitmapCache.sizeOf(value) / 1024; // bytes to kilobytes
                // Bitmaps under 1 KB count as 1, so every entry uses some capacity and the cache
                // cannot grow without bound.
                return (val == 0) ? 1 : val;
            }

            @Override public void entryRemoved(boolean evicted, String k, Bitmap oldV, Bitmap newV) {
                // Runs both for LRU evictions and for replacements of an existing key.
                super.entryRemoved(evicted, k, oldV, newV);
                VolleyLog.d("CGCache", "Memory cache entry removed - " + k);
            }
        };
    }

    public static int sizeOf(Bitmap b) {
        // Row bytes include any row padding, so this is the real pixel buffer size.
        return b.getRowBytes() * b.getHeight();
    }

    /** Returns a Memory cache with a max of 25% of available memory */
    public static MemoryBitmapCache getInstance(FragmentManager fm) {
        final int kiloBytesInMegaByte = 1024;
        final float cachmightInBytes = 0.25f;
        final long maxMemoryInBytes = Runtime.getRuntime().maxMemory();
        // Divides by 1024 to give kilobytes. For a 256 MB heap: 268435456 * 0.25 = 67108864 bytes,
        // / 1024 = 65536 KB.
        final int MaxMemCapInKB = Math.round((maxMemoryInBytes * cachmightInBytes) / kiloBytesInMegaByte);
        final String objectTagName = "CGCache";
        CacheFragment singletonObjectHolder = null;
        MemoryBitmapCache imageCache = null;

        if (fm != null) {
            // The cast throws if some other fragment type is registered under this tag.
            singletonObjectHolder =  (CacheFragment)fm.findFragmentByTag(objectTagName);
            if (singletonObjectHolder == null) {
                singletonObjectHolder = new CacheFragment();
                // add the holder fragment under the cache tag and commit
                FragmentTransaction transaction = new BackStackRecord(fm);
                // A container id of 0 adds the fragment without a view; it only carries the
                // holder.
                transaction.doAddOp(0, singletonObjectHolder, objectTagName, 1);
                transaction.commit();
            }
            // A freshly created fragment holds null, so control falls through to build a cache; a
            // retained fragment returns the cache it already holds.
            imageCache = (MemoryBitmapCache) singletonObjectHolder.holder;
        }
        if (imageCache == null) {
            imageCache = new MemoryBitmapCache(MaxMemCapInKB);
            if (singletonObjectHolder != null) {
                singletonObjectHolder.holder = imageCache;
            }
        }
        return imageCache;
    }

    /**
     * A null key returns null without locking. A miss is logged after the lock is released.
     */
    private Bitmap getFromCache(String key) {
        if (key != null) {
            synchronized (cache) {
                Bitmap curValue = cache.get(key);
                if (curValue != null) {
                    VolleyLog.d("CGCache", "Memory cache hit - " + key);
                    return curValue;
                }
            }
            VolleyLog.d("CGCache", "Memory cache miss - " + key);
        }
        return null;
    }

    public Bitmap getBitmap(String url) {
        return getFromCache(url);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        // Null keys or bitmaps are ignored rather than passed to LruCache.put.
        if (key != null && bitmap != null) {
            synchronized (cache) {
                VolleyLog.d("CGCache", "Memory cache put - " + key);

                cache.put(key, bitmap);
            }
        }
    }

    /** Fragment that holds the cache object, found again by the "CGCache" tag. */
    public static class CacheFragment extends Fragment {

        /**
         * Typed as Object and cast back to MemoryBitmapCache in getInstance.
         */
        Object holder;

        @Override public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps holder, and the cache it points to, across
            // configuration changes.
            setRetainInstance(true);
        }
    }
}
