package app.ui;

import java.util.Collections;

/**
 * Stand-in for the bundled JSON library's constructor registry: for a type token it gives what
 * makes new instances (a list for List, a tree map for SortedMap, the class's own constructor for
 * a model), handing on to Gson's ConstructorConstructor. The answer is a Supplier.
 */
public class ConstructorRegistry {
    private final com.google.gson.internal.ConstructorConstructor constructors =
            new com.google.gson.internal.ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    // Raw, as the library's callers cast the maker to the collection or map type they build.
    @SuppressWarnings("rawtypes")
    public Made get(TypeToken<?> type) {
        return new Made<>(constructors.get(com.google.gson.reflect.TypeToken.get(type.type)));
    }

    /** Makes one new instance on each call. */
    public static final class Made<T> implements Supplier<T> {
        private final com.google.gson.internal.ObjectConstructor<T> constructor;

        Made(com.google.gson.internal.ObjectConstructor<T> constructor) {
            this.constructor = constructor;
        }

        @Override
        public T get() {
            return constructor.construct();
        }
    }
}
