package app.ui;

/**
 * Stand-in for the bundled JSON library's adapter factory. The registry asks each factory with
 * itself as a JsonContext; a factory written against another registry name is reached through the
 * forms below. The app also puts this name on generated adapters as a mark (as it does go), and
 * those make no adapters: the last form answers null, the library's "not this type".
 */
public interface TypeAdapterFactory extends go {
    default <T> TypeAdapter<T> create(JsonContext context, TypeToken<T> type) {
        return create((ReflectionLoader) context, type);
    }

    default <T> TypeAdapter<T> create(ReflectionLoader registry, TypeToken<T> type) {
        return create((Gson) registry, type);
    }

    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
