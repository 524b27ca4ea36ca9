// Stand-in for the bundled JSON library's adapter-factory helpers (Gson's TypeAdapters.newFactory)
// under the short name the code uses.
package app.ui;

public final class PrimitiveAdapters {
    private PrimitiveAdapters() {
    }

    /** A factory that answers the adapter for exactly this class and nothing for any other. */
    public static <T> TypeAdapterFactory newFactory(final Class<T> type, final TypeAdapter<T> adapter) {
        return new TypeAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <U> TypeAdapter<U> create(Gson gson, TypeToken<U> token) {
                return token.rawType == type ? (TypeAdapter<U>) adapter : null;
            }

            @Override
            public String toString() {
                return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
            }
        };
    }
}
