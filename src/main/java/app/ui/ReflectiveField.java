/*
 * Binds one reflected field to one JSON name for the reflective adapter: readField stores what the
 * adapter decodes, writeField reads the field and hands it to an adapter, and isWritten decides
 * whether the name is emitted. Get and set are called on the Field directly, so it must already be
 * accessible.
 */
package app.ui;

import java.lang.reflect.Field;

final class ReflectiveField extends ReflectiveTypeAdapterFactory.BoundField {

    private TypeAdapter typeAdapter;
    private Gson gson;
    private Field field;
    private TypeToken fieldType;
    private boolean nullSafe;
    private boolean jsonAdapterPresent;

    ReflectiveField(String name, boolean serialized,
                    boolean deserialized, Field field,
                    boolean jsonAdapterPresent,
                    TypeAdapter typeAdapter, Gson gson,
                    TypeToken fieldType, boolean nullSafe) {
        super(name, serialized, deserialized);
        this.field = field;
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.typeAdapter = typeAdapter;
        this.gson = gson;
        this.fieldType = fieldType;
        this.nullSafe = nullSafe;
    }

    @Override
    final void writeField(JsonWriter writer, Object value) throws IllegalAccessException, java.io.IOException {
        Object fieldValue = field.get(value);
        // An adapter from a field annotation is used as is; otherwise the bound adapter is wrapped
        // in a TypeAdapterRuntime together with the declared field type.
        TypeAdapter t =
                jsonAdapterPresent ? typeAdapter
                        : new TypeAdapterRuntime(gson, typeAdapter, fieldType.type);
        t.write(writer, fieldValue);
    }

    @Override
    final void readField(JsonReader2 reader, Object value) throws IllegalAccessException {
        Object fieldValue = typeAdapter.read(reader);
        // With nullSafe set, a decoded null is not assigned and the field keeps its value; the
        // factory sets this flag for primitive fields.
        if (fieldValue != null || !nullSafe) {
            field.set(value, fieldValue);
        }
    }

    @Override
    public final boolean isWritten(Object value) throws IllegalAccessException {
        if (!serialized) return false;
        // A field holding the owning object itself is skipped, so a self-reference cannot drive
        // writing into endless recursion.
        return field.get(value) != value;
    }
}
