/*
 * Builds and caches the list of loaders for each model class, and passes construction and
 * data-class lookup to a shared factory. Both lookups synchronize on the registry around every
 * factory and cache access.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderRegistry {
    public final LoaderCache cache;
    public final JsonObjectRequest factory;

    private ModelLoaderRegistry(JsonObjectRequest factory) {
        this.cache = new LoaderCache();
        this.factory = factory;
    }

    public ModelLoaderRegistry(ObjectPools.Pool<List<Throwable>> throwableListPool) {
        this(new JsonObjectRequest(throwableListPool));
    }

    public final List<java.lang.Class<?>> getDataClasses(java.lang.Class<?> cls) {
        List<java.lang.Class<?>> read;
        synchronized (this) {
            read = this.factory.getDataClasses(cls);
        }
        return read;
    }

    public final <A> List<JsonRequest<A, ?>> getModelLoaders(java.lang.Class<A> cls) {
        List cachedLoaders;
        List<JsonRequest<A, ?>> list;
        synchronized (this) {
            LoaderCache loaderCache = this.cache;
            // A missing entry and an entry with a null list both lead to building a new list.
            LoaderCache.CachedLoaders<?> cachedLoaders2 = loaderCache.entries.get(cls);
            if (cachedLoaders2 == null) {
                cachedLoaders = null;
            } else {
                cachedLoaders = cachedLoaders2.loaders;
            }
            list = (List<JsonRequest<A, ?>>) cachedLoaders;
            if (list == null) {
                // Wrapped read-only because the same list instance goes to every later caller for
                // this class.
                list = Collections.unmodifiableList(this.factory.buildModelLoaders(cls));
                // Under the lock the key was just found absent, so an earlier entry here means
                // inconsistent state, and the call fails instead of replacing that entry.
                if (this.cache.entries.put(cls, new LoaderCache.CachedLoaders<>(list)) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + cls);
                }
            }
        }
        return list;
    }

    public static final class LoaderCache {
        /**
         * Keyed by model class; getModelLoaders adds entries but never removes them.
         */
        public final Map<java.lang.Class<?>, CachedLoaders<?>> entries = new HashMap();

        LoaderCache() {
        }

        static final class CachedLoaders<Model> {
            final List<JsonRequest<Model, ?>> loaders;

            public CachedLoaders(List<JsonRequest<Model, ?>> list) {
                this.loaders = list;
            }
        }
    }
}
