package app.ui;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Shares one pending request per key pair; the entry is removed again once
 * the request's continuation runs.
 */
public final class RequestCache {

    // map from key pair to the pending result for it
    private Map<Pair<String, String>, Future<Result>> cache;
    private Executor executor;

    public RequestCache() {
    }

    public RequestCache(Executor executor) {
        cache = new CompactMap<>();
        this.executor = executor;
    }

    final Future removeAndReturn(Pair key, Future result) {
        // Locks the same monitor as load, so removal never interleaves with a lookup and insert.
        synchronized (this) {
            cache.remove(key);
        }
        return result;
    }

    /**
     * The first caller for an (rsid, externalId) pair starts the request. Later callers share that
     * Future until its continuation removes the entry.
     */
    public final Future<Result> load(String rsid, String externalId, Source source) {
        // have a thread-safe cache
        synchronized (this) {
            Pair<String, String> key = new Pair<>(rsid, externalId);
            Future<Result> result = cache.get(key);
            if (result == null) {
                // if not in cache, put it in
                result = source.create().start(executor, new ProfileSerializer(this, key));
                cache.put(key, result);
            }
            return result;
        }
    }
}
