/*
 * Reads string settings from the Gservices content provider and caches them in static maps guarded
 * by the class lock. The first call creates the cache and registers a content observer. A later
 * call that finds sContentChanged set clears every cache and issues a new token. Hits, including
 * remembered misses, return without a query. Other keys are queried one at a time outside the
 * lock, and the result is stored through cacheValue only if the token is unchanged.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class Gservices {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    private static final HashMap<String, Boolean> sBooleanCache = new HashMap<>();
    private static HashMap<String, String> sCache = null;
    /**
     * getString consumes this flag with getAndSet, so one change clears the caches once.
     */
    static final AtomicBoolean sContentChanged = new AtomicBoolean();
    private static final HashMap<String, Float> sFloatCache = new HashMap<>();
    private static final HashMap<String, Integer> sIntCache = new HashMap<>();
    private static boolean sHaveLoadedAll = false;
    private static final HashMap<String, Long> sLongCache = new HashMap<>();
    /**
     * With no prefixes, every uncached key falls through to the single-key query.
     */
    private static String[] sPrefixes = new String[0];
    private static Object sToken = null;

    public static String getString(ContentResolver contentResolver, String key, String defaultValue) {
        String result;
        Object token;
        synchronized (Gservices.class) {
            HashMap<String, String> hashMap = sCache;
            // Initialization happens lazily under the lock on the first lookup, so the observer is
            // registered once per cache lifetime.
            if (hashMap == null) {
                sContentChanged.set(false);
                sCache = new HashMap<>();
                sToken = new Object();
                sHaveLoadedAll = false;
                contentResolver.registerContentObserver(CONTENT_URI, true, new GservicesObserver(null));
            } else if (sContentChanged.getAndSet(false)) {
                sCache.clear();
                sBooleanCache.clear();
                sIntCache.clear();
                sLongCache.clear();
                sFloatCache.clear();
                sToken = new Object();
                sHaveLoadedAll = false;
            }
            result = defaultValue;
            // A value read outside the lock is only cached if no content change replaced this token meanwhile.
            token = sToken;
            // A key cached as null is a remembered miss and returns the default without a query.
            if (sCache.containsKey(key)) {
                String cached = sCache.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // Keys under a registered prefix come only from the bulk prefix load, and a key absent
            // from it returns the default without a single-key query.
            for (String prefix : sPrefixes) {
                if (key.startsWith(prefix)) {
                    // The isEmpty check retries the bulk load when an earlier load brought back
                    // nothing, such as after a null cursor.
                    if (!sHaveLoadedAll || sCache.isEmpty()) {
                        sCache.putAll(loadPrefixed(contentResolver, sPrefixes));
                        sHaveLoadedAll = true;
                        if (sCache.containsKey(key)) {
                            String loaded = sCache.get(key);
                            if (loaded != null) {
                                result = loaded;
                            }
                            return result;
                        }
                    }
                    return defaultValue;
                }
            }
        }
        Cursor query = contentResolver.query(CONTENT_URI, null, null, new String[]{key}, null);
        // A null cursor returns the default without caching anything, so the next call for this
        // key queries again.
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return defaultValue;
        }
        try {
            if (!query.moveToFirst()) {
                // Caching null records the miss, so later calls return the default from the cache.
                cacheValue(token, key, null);
                return defaultValue;
            }
            // Column 1 holds the value; loadPrefixed reads the key from column 0 and the value
            // from column 1.
            String string = query.getString(1);
            if (string != null && string.equals(null)) {
                string = null;
            }
            cacheValue(token, key, string);
            if (string != null) {
                result = string;
            }
            return result;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * A mismatched token means the caches were reset while the query ran, so the possibly stale
     * value is dropped.
     */
    private static void cacheValue(Object token, String key, String value) {
        synchronized (Gservices.class) {
            if (token == sToken) {
                sCache.put(key, value);
            }
        }
    }

    private static Map<String, String> loadPrefixed(ContentResolver contentResolver, String... prefixes) {
        // A null cursor yields an empty map; the finally block closes a non-null cursor even if
        // reading a row throws.
        Cursor query = contentResolver.query(Uri.parse("content://com.google.android.gsf.gservices/prefix"), null, null, prefixes, null);
        TreeMap<String, String> treeMap = new TreeMap<>();
        if (query == null) {
            return treeMap;
        }
        try {
            while (query.moveToNext()) {
                treeMap.put(query.getString(0), query.getString(1));
            }
        } finally {
            query.close();
        }
        return treeMap;
    }

}
