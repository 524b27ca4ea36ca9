// Stand-in for the bundled JSON library's built-in adapters and adapter-factory helpers (Gson's TypeAdapters)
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

    /** Booleans that may come as strings, for map keys. */
    public static final TypeAdapter<Boolean> BOOLEAN_AS_STRING = new TypeAdapter<Boolean>() {
        @Override
        public Boolean RemoteActionCompatParcelizer(ac in) {
            JsonTokenType token = in.peek();
            if (token == JsonTokenType.NULL) {
                in.nextNull();
                return null;
            }
            return token == JsonTokenType.STRING ? Boolean.valueOf(in.nextString()) : in.nextBoolean();
        }

        @Override
        public void MediaBrowserCompat$CustomActionResultReceiver(aj out, Boolean value) {
            if (value == null) {
                out.nullValue();
            } else {
                out.string(value.toString());
            }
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
