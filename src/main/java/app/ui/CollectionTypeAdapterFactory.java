/*
 * Produces JSON adapters for any Collection type. create() resolves the element type, fetches that
 * type's adapter from the loader and gets a collection supplier from the registry.
 * CollectionAdapter then writes collections as JSON arrays and reads arrays into a fresh
 * collection.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.Collection;

import lombok.SneakyThrows;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorRegistry constructorRegistry;

    public CollectionTypeAdapterFactory(ConstructorRegistry constructorRegistry) {
        this.constructorRegistry = constructorRegistry;
    }

    @Override
    public final <T> TypeAdapter<T> create(ReflectionLoader reflectionLoader, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        Class<Collection> cls = Collection.class;
        Class<? super T> rawType = typeToken.rawType;
        // A raw type that is not a Collection gets null, so this factory declines it.
        if (!cls.isAssignableFrom(rawType)) {
            return null;
        }
        // For a token such as List<String> the element type is String, and its adapter is looked
        // up through the same loader.
        Type elementType = GsonTypes.getCollectionElementType(type, rawType);
        return new CollectionAdapter<>(reflectionLoader, elementType, reflectionLoader.getAdapter(new TypeToken(elementType)), this.constructorRegistry.get(typeToken));
    }

    static final class CollectionAdapter<E> extends TypeAdapter {
        private final TypeAdapter<E> elementAdapter;
        private final Supplier<? extends Collection<E>> constructor;

        @Override
        @SneakyThrows
        public final void write(JsonWriter jsonWriter, Object o) {
            Collection<E> collection = (Collection) o;
            // A null collection is written as JSON null, not as an empty array.
            if (collection == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push(1) with "[" opens the array and close(1, 2, "]") ends it, so these calls stay
            // paired.
            jsonWriter.push(1);
            jsonWriter.out.write("[");
            for (E e : collection) {
                this.elementAdapter.write(jsonWriter, e);
            }
            jsonWriter.close(1, 2, "]");
        }

        public CollectionAdapter(ReflectionLoader reflectionLoader, Type type, TypeAdapter<E> typeAdapter, Supplier<? extends Collection<E>> supplier) {
            // The element adapter is wrapped together with the declared element type instead of
            // being used directly.
            this.elementAdapter = new TypeAdapterRuntime<>(reflectionLoader, typeAdapter, type);
            this.constructor = supplier;
        }

        @Override
        public final Object read(JsonReader2 jsonReader) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Each read gets a new collection from the supplier, and elements are added in array
            // order.
            Collection<E> collection = this.constructor.get();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                collection.add(this.elementAdapter.read(jsonReader));
            }
            jsonReader.endArray();
            return collection;
        }
    }
}
