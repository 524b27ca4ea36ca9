// Stand-in for the bundled JSON library's adapter-factory helpers (Gson's TypeAdapters.newFactory)
// under the short name the code uses.
package app.ui;

public final class PrimitiveAdapters {
    private PrimitiveAdapters() {
    }

    /** Reads and writes a JSON tree (JsonElement), handing on to Gson's tree adapter. */
    public static final TypeAdapter<JsonElement> JSON_ELEMENT = new TypeAdapter<JsonElement>() {
        @Override
        public JsonElement read(JsonReader2 in) {
            try {
                return JsonElement.of(com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.read(in.in));
            } catch (java.io.IOException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public void write(JsonWriter out, JsonElement value) {
            out.jsonValue(value == null ? "null" : value.tree.toString());
        }
    };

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
