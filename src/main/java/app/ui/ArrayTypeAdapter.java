/*
 * Converts Java arrays, both generic array types and array classes, to and from JSON arrays. A
 * shared factory recognises array types, asks Gson for an adapter for the component type and
 * builds an adapter from it. Reading buffers the elements in a list and then copies them into a
 * new array of the component's raw class. Writing opens an array scope on the writer, sends each
 * element through a runtime-wrapped element adapter, then closes the scope.
 */
package app.ui;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends TypeAdapter<java.lang.Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Type type = typeToken.type;
            // Returning null tells Gson this factory does not handle the type, so non-array types
            // fall through to other factories.
            if (!((type instanceof GenericArrayType) || ((type instanceof java.lang.Class) && ((java.lang.Class) type).isArray()))) {
                return null;
            }
            // From here on, type holds the component type, so the adapter lookup and the raw class
            // both describe elements, not the array.
            type = TypeUtils.getArrayComponentType(type);
            TypeAdapter componentAdapter = gson.getAdapter(new TypeToken(type));
            return new ArrayTypeAdapter(gson, componentAdapter, TypeUtils.getRawType(type));
        }
    };
    private final java.lang.Class<E> componentType;
    private final TypeAdapter<E> elementTypeAdapter;

    public ArrayTypeAdapter(Gson gson, TypeAdapter<E> typeadapter, java.lang.Class<E> cls) {
        // Elements are read and written through the runtime wrapper, which is given the same Gson
        // and the declared component class.
        this.elementTypeAdapter = new TypeAdapterRuntime(gson, typeadapter, cls);
        this.componentType = cls;
    }

    @Override
    public final java.lang.Object read(JsonReader2 jsonreader) {
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.nextNull();
            return null;
        }
        // The length is not known until the closing bracket, so elements are buffered before the
        // array is allocated.
        List arrayList = new ArrayList();
        jsonreader.beginArray();
        while (jsonreader.hasNext()) {
            arrayList.add(this.elementTypeAdapter.read(jsonreader));
        }
        jsonreader.endArray();
        int size = arrayList.size();
        // Array.newInstance also accepts primitive component classes, and Array.set then unboxes
        // each element: a list holding Integer 1 and 2 becomes int[]{1, 2}.
        java.lang.Object newInstance = Array.newInstance(this.componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public final void write(JsonWriter jsonwriter, java.lang.Object obj) {
        try {
            if (obj == null) {
                jsonwriter.nullValue();
                return;
            }
            // These steps emit any pending property name and separator and push an array scope
            // before the raw opening bracket is written.
            jsonwriter.writeDeferredName();
            jsonwriter.beforeValue();
            jsonwriter.push(1);
            jsonwriter.out.write("[");
            int length = Array.getLength(obj);
            for (int i = 0; i < length; i++) {
                java.lang.Object element = Array.get(obj, i);
                this.elementTypeAdapter.write(jsonwriter, (E) element);
            }
            // Closes the scope pushed above, accepting it in either of the two states 1 and 2, and
            // writes the closing bracket.
            jsonwriter.close(1, 2, "]");
        } catch (Throwable thrown) {
            // Checked exceptions from the writer propagate as they are, without being wrapped or
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
