/*
 * Picks a fetcher factory for a key by the key's runtime class and builds a fetcher with it. An
 * exact class match wins. Otherwise the first registered factory whose type is a supertype of the
 * key's class is used. If nothing matches, a default factory wraps the key in a fetcher that
 * returns it unchanged.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class FactoryRegistry {

    public final Map<Class<?>, Fetcher.Factory<?>> factories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> Fetcher<T> build(T key) {
        if (key == null) {
            throw new NullPointerException("Argument must not be null");
        }
        Fetcher.Factory<T> factory =
                (Fetcher.Factory<T>) factories.get(key.getClass());
        if (factory == null) {
            // HashMap iteration order is unspecified, so when several registered types are
            // supertypes of the key, which one is chosen is not fixed.
            for (Fetcher.Factory<?> candidate : factories.values()) {
                Class<?> type = candidate.getType();
                if (type.isAssignableFrom(key.getClass())) {
                    factory = (Fetcher.Factory<T>) candidate;
                    break;
                }
            }
        }
        if (factory == null) {
            // Example: with only a factory for Number registered, a String key finds no match and
            // gets a ConstantFetcher whose fetch returns the string itself.
            factory = (Fetcher.Factory<T>) DEFAULT_FACTORY;
        }
        return factory.create(key);
    }

    private static final Fetcher.Factory<?> DEFAULT_FACTORY =
            new Fetcher.Factory<Object>() {
                @Override
                public Fetcher<Object> create(Object key) {
                    return new ConstantFetcher(key);
                }

                @Override
                public Class<Object> getType() {
                    // build never calls this, because the default factory is private and never put
                    // in the map.
                    throw new UnsupportedOperationException("Not implemented");
                }
            };

    static final class ConstantFetcher implements Fetcher<Object> {

        private final Object key;

        ConstantFetcher(Object key) {
            this.key = key;
        }

        @Override
        public Object fetch() {
            return key;
        }

        @Override
        public void cancel() {
            // Do nothing.
        }
    }
}
