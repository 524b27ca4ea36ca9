/*
 * Builds adapters that convert Map types to and from JSON for gson. create accepts only Map raw
 * types; it looks up key and value adapters and a map constructor and wraps them in MapAdapter.
 * Reading accepts either an object of members or an array of key-value pairs and rejects repeated
 * keys. Writing always emits an object whose member names are String.valueOf of each key.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorRegistry constructorRegistry;

    public MapTypeAdapterFactory(ConstructorRegistry constructorRegistry) {
        this.constructorRegistry = constructorRegistry;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        Class<?> rawType = typeToken.rawType;
        // Non-Map types get null from this factory.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type[] keyAndValueTypes = TypeUtils.getMapKeyAndValueTypes(type, TypeUtils.getRawType(type));
        // Boolean keys use BOOLEAN_AS_STRING because map keys arrive as member names; every other
        // key type uses the adapter gson gives for it.
        TypeAdapter keyTypeAdapter = keyAndValueTypes[0] != boolean.class && keyAndValueTypes[0] != Boolean.class
                ? gson.read(new TypeToken(keyAndValueTypes[0])) : PrimitiveAdapters.BOOLEAN_AS_STRING;
        // The constructor supplier is fetched once here and called once per read to make a fresh
        // map.
        TypeAdapter<T> mapAdapter = new MapAdapter<>(gson, keyAndValueTypes[0], keyTypeAdapter, keyAndValueTypes[1], gson.read(new TypeToken(keyAndValueTypes[1])), this.constructorRegistry.get(typeToken));
        return mapAdapter;
    }

    final class MapAdapter<K, V> extends TypeAdapter {
        private final TypeAdapter<K> keyTypeAdapter;
        private final Supplier<? extends Map<K, V>> constructor;
        private final TypeAdapter<V> valueTypeAdapter;

        public MapAdapter(getByte context, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, Supplier<? extends Map<K, V>> supplier) {
            this.keyTypeAdapter = new TypeAdapterRuntime<>(context, keyTypeAdapter, keyType);
            this.valueTypeAdapter = new TypeAdapterRuntime<>(context, valueTypeAdapter, valueType);
            this.constructor = supplier;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object RemoteActionCompatParcelizer(ac in) {
            Object key;
            JsonToken peek = in.MediaSessionCompat$QueueItem();
            // A null token is consumed through RatingCompat and gives a null map rather than an
            // empty one.
            if (peek == JsonToken.NULL) {
                in.RatingCompat();
                return null;
            }
            Map map = this.constructor.get();
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.RemoteActionCompatParcelizer();
                // Array form: RemoteActionCompatParcelizer before each key and
                // IconCompatParcelizer after each value bracket every pair, and a final
                // IconCompatParcelizer closes the outer array.
                while (in.MediaBrowserCompat$ItemReceiver()) {
                    in.RemoteActionCompatParcelizer();
                    key = this.keyTypeAdapter.RemoteActionCompatParcelizer(in);
                    // put returns the previous value, so a repeat is caught only when the earlier
                    // value was non-null; a key first seen with null is overwritten without error.
                    if (map.put(key, this.valueTypeAdapter.RemoteActionCompatParcelizer(in)) != null) {
                        throw new JsonSyntaxException(new StringBuilder("duplicate key: ").append(key).toString());
                    }
                    in.IconCompatParcelizer();
                }
                in.IconCompatParcelizer();
            } else {
                in.read();
                while (in.MediaBrowserCompat$ItemReceiver()) {
                    // Object form: promoteNameToValue lets the key adapter read the member name as
                    // if it were a value, so numeric or boolean keys parse from names such as "1".
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    key = this.keyTypeAdapter.RemoteActionCompatParcelizer(in);
                    if (map.put(key, this.valueTypeAdapter.RemoteActionCompatParcelizer(in)) != null) {
                        throw new JsonSyntaxException(new StringBuilder("duplicate key: ").append(key).toString());
                    }
                }
                in.write();
            }
            return map;
        }

        @Override
        public final void MediaBrowserCompat$CustomActionResultReceiver(aj out, Object value) {
            try {
                Object obj = value;
                // A null map is written through IconCompatParcelizer, with no braces.
                Map map = (Map) obj;
                if (map == null) {
                    out.IconCompatParcelizer();
                    return;
                }
                out.write();
                out.RemoteActionCompatParcelizer();
                out.RemoteActionCompatParcelizer(3);
                out.MediaBrowserCompat$CustomActionResultReceiver.write("{");
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // keyTypeAdapter is not used when writing: a key of 1 becomes the name "1" and
                    // a null key becomes "null".
                    out.MediaBrowserCompat$CustomActionResultReceiver(String.valueOf(entry.getKey()));
                    this.valueTypeAdapter.MediaBrowserCompat$CustomActionResultReceiver(out, (V) entry.getValue());
                }
                out.IconCompatParcelizer(3, 5, "}");
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
