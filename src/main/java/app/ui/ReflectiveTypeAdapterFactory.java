/*
 * Builds JSON adapters for classes by reflection over their declared fields. create collects, for
 * the class and each superclass up to Object, every field the Excluder admits. Each field is named
 * through its FieldName annotation or the naming policy and wrapped in a ReflectiveField, with an
 * adapter from its AdapterAnnotation or from Gson. The resulting ReflectiveAdapter reads by
 * looking up each JSON name in that map and writes by iterating it in insertion order. Fields are
 * made accessible while the map is built, so reading and writing treat IllegalAccessException as
 * impossible.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type adapter factory that reflects over the fields of a class.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorRegistry constructorRegistry;
    private final FieldNamer fieldNamingPolicy;
    private final Excluder excluder;
    private final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

    public ReflectiveTypeAdapterFactory(ConstructorRegistry constructorRegistry,
                                        FieldNamer fieldNamingStrategy,
                                        Excluder excluder) {
        this.constructorRegistry = constructorRegistry;
        this.fieldNamingPolicy = fieldNamingStrategy;
        this.excluder = excluder;
    }

    private boolean includeField(Field f, boolean serialize) {
        return includeField(f, serialize, excluder);
    }

    // Returns true when the field takes part in (de)serialization.
    private static boolean includeField(Field f, boolean serialize, Excluder excluder) {
        // Tests run in order, and any that fails excludes the field: excluded type or direction, a
        // modifier bit shared with the excluder's mask, a version outside the annotated range, a
        // synthetic field, a disallowed inner class, an anonymous or local type, then the strategy
        // list.
        if (excluder.isClassExcluded(f.getType()) || excluder.isClassExcludedFor(serialize)) {
            return false;
        }

        if ((excluder.modifiers & f.getModifiers()) != 0) {
            return false;
        }

        // A version of -1.0 turns version checks off. With version 2.0, a field marked since 1.5
        // passes and one marked until 2.0 fails, because the until bound is exclusive.
        if (excluder.version != -1.0) {
            SinceVersion since = f.getAnnotation(SinceVersion.class);
            UntilVersion until = f.getAnnotation(UntilVersion.class);
            boolean validSince = since == null || since.value() <= excluder.version;
            boolean validUntil = until == null || until.value() > excluder.version;
            if (!validSince || !validUntil) {
                return false;
            }
        }

        if (f.isSynthetic()) {
            return false;
        }

        if ((!excluder.serializeInnerClasses && Excluder.isInnerClass(f.getType()))
                || Excluder.isAnonymousOrLocal(f.getType())) {
            return false;
        }

        List<ExclusionStrategy> list = serialize ? excluder.serializationStrategies : excluder.deserializationStrategies;

        if (!list.isEmpty()) {
            new SubscriptionParser(f);
            for (ExclusionStrategy sub : list) {
                // The first strategy answering true excludes the field; an empty list lets it
                // through.
                if (sub.shouldSkip()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Without a FieldName annotation, the naming policy supplies the only name. With one, its
     * value comes first and any alternates follow, so value "id" with alternates "ID" and "uid"
     * gives [id, ID, uid]; getBoundFields writes only under the first.
     */
    private List<String> getFieldNames(Field f) {
        FieldName fieldName = f.getAnnotation(FieldName.class);
        if (fieldName == null) {
            String name = fieldNamingPolicy.translateName(f);
            return Collections.singletonList(name);
        }

        String serializedName = fieldName.value();
        String[] alternates = fieldName.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(serializedName);
        }

        List<String> fieldNames = new ArrayList<>(alternates.length + 1);
        fieldNames.add(serializedName);
        for (String alternate : alternates) {
            fieldNames.add(alternate);
        }
        return fieldNames;
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {

        Class<? super T> raw = type.rawType;

        // Object.class.isAssignableFrom is false only for primitive classes, so returning null
        // declines primitive types.
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        Supplier<T> constructor = constructorRegistry.get(type);
        // The field map is built once here and shared by every read and write of the returned
        // adapter.
        return new ReflectiveAdapter<T>(constructor, getBoundFields(gson, type, raw));

    }

    public static final class ReflectiveAdapter<T> extends TypeAdapter<T> {
        private final Supplier<T> constructor;
        private final Map<String, BoundField> boundFields;

        ReflectiveAdapter(Supplier<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader2 in) {
            // A JSON null is consumed and yields null without creating an instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            T instance = constructor.get();

            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and fields not marked for deserialization are skipped, so
                    // extra JSON members never fail the read; a name seen twice is read twice, and
                    // the later value wins.
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.readField(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                // Structural errors from the reader surface as JsonParseException;
                // IllegalAccessException cannot occur because every bound field was made
                // accessible.
                throw new JsonParseException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            // endObject runs outside the try, so a failure there is not turned into
            // JsonParseException.
            in.endObject();

            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) {
            try {
                if (value == null) {
                    out.nullValue();
                    return;
                }

                // The object is opened through the writer's own scope calls, and the brace goes
                // straight to its underlying output; endScope later closes it with the closing
                // brace.
                out.beginValue();
                out.beginObjectScope();
                out.setScope(3);
                out.out.write("{");
                try {
                    for (final BoundField adapter : boundFields.values()) {
                        // Only fields whose isWritten holds emit a name and value; an object with
                        // none still gets both braces.
                        if (adapter.isWritten(value)) {
                            out.writeName(adapter.name);
                            adapter.writeField(out, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                out.endScope(3, 5, "}");
            } catch (Throwable thrown) {
                // Passes IOException from the writer out of write, which declares no checked
                // exception, without wrapping it.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Builds the name-to-field map in LinkedHashMap order: a class's own fields first, then each
     * superclass's. Interfaces declare no instance fields, so they get an empty map.
     */
    private Map<String, BoundField> getBoundFields(final Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();

        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.type;
        // Each pass handles one class, then moves to its generic superclass, resolved against the
        // current type so inherited type variables stay bound.
        while (raw != Object.class) {

            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {

                boolean serialize = includeField(field, true);
                boolean deserialize = includeField(field, false);
                // Fields excluded in both directions are left out; a field excluded in only one
                // direction still gets bindings with that flag false.
                if (!serialize && !deserialize) {
                    continue;
                }
                // Made accessible once here so the adapter's later get and set calls can reach
                // private fields.
                accessor.makeAccessible(field);
                Type fieldType = GenericResolver.resolve(type.type, raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    final String name = fieldNames.get(i);
                    if (i != 0) {
                        // Alternate names are for reading only; a field is written under its first
                        // name alone.
                        serialize = false;
                    }

                    TypeToken fieldToken = new TypeToken(fieldType);
                    boolean isPrimitive = PrimitiveWrappers.isPrimitive(fieldToken.rawType);
                    AdapterAnnotation annotation = field.getAnnotation(AdapterAnnotation.class);
                    TypeAdapter<?> mapped = null;
                    if (annotation != null) {
                        mapped = JsonAnnotations.create(constructorRegistry, context, fieldToken, annotation);
                    }
                    final boolean jsonAdapterPresent = mapped != null;
                    if (mapped == null) mapped = context.getAdapter(fieldToken);

                    BoundField boundField = new ReflectiveField(name, serialize, deserialize, field, jsonAdapterPresent, mapped, context, fieldToken, isPrimitive);
                    // put returns any earlier binding under the same name, whether from another
                    // field of this class or from a subclass field seen on an earlier pass; the
                    // first such clash is kept to report.
                    BoundField replaced = result.put(name, boundField);
                    if (previous == null) previous = replaced;
                }
                if (previous != null) {
                    // A clash rejects the whole type, for example when a class and its superclass
                    // each declare a field named "id".
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            type = new TypeToken(GenericResolver.resolve(type.type, raw, raw.getGenericSuperclass()));
            raw = type.rawType;
        }
        return result;
    }

    /**
     * Holds what every binding shares: the JSON name and the two direction flags.
     * ReflectiveAdapter.read checks deserialized, and ReflectiveField.isWritten checks serialized.
     */
    static abstract class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void writeField(JsonWriter writer, Object value) throws IllegalAccessException, java.io.IOException;

        abstract void readField(JsonReader2 reader, Object value) throws IllegalAccessException;

        abstract boolean isWritten(Object value) throws IllegalAccessException;
    }
}
