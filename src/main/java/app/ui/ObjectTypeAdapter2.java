/*
 * Converts arbitrary JSON into plain Java values, and writes values declared as Object by
 * dispatching on their runtime class. The factory supplies this adapter only when the requested
 * raw type is exactly Object, and returns null otherwise so Gson moves on to other factories.
 * Reading recurses once for each array element and object member, building lists and maps. Writing
 * looks up the adapter for the value's actual class and delegates to it, except when that lookup
 * yields this same adapter type.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter2 extends TypeAdapter<Object> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.rawType == Object.class) {
                return (TypeAdapter<T>) new ObjectTypeAdapter2(gson);
            }
            return null;
        }
    };

    private final Gson gson;

    ObjectTypeAdapter2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader2 in) {
        JsonToken token = in.peek();
        switch ((JsonTokenType) token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                Map<String, Object> map = new OrderedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                // Every JSON number becomes a Double, so an input of 3 reads back as 3.0.
                return in.nextDouble();

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        TypeAdapter delegate = gson.getAdapter(new TypeToken(value.getClass()));
        // Without this branch, a value whose class resolves back to this adapter would call write
        // again and recurse endlessly.
        if (delegate instanceof ObjectTypeAdapter2) {
            // A plain Object has no fields, so it is written as an empty JSON object.
            out.writeDeferredName();
            out.beforeValue();
            out.pushScope(3);
            out.writer.write("{");
            out.closeScope(3, 5, "}");
        } else {
            delegate.write(out, value);
        }
    }
}
