// Bundled JSON library stand-in (its annotation adapter factory): the adapter that an
// AdapterAnnotation names, made with the constructor registry (an adapter, or a factory asked for
// the field's type).
package app.ui;

public final class JsonAnnotations {
    private JsonAnnotations() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TypeAdapter<?> create(ConstructorRegistry constructors, Gson gson, TypeToken<?> type, AdapterAnnotation annotation) {
        Object made = constructors.get(new TypeToken(annotation.value())).get();
        if (made instanceof TypeAdapter) {
            return (TypeAdapter<?>) made;
        }
        if (made instanceof TypeAdapterFactory) {
            return ((TypeAdapterFactory) made).create(gson, type);
        }
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + made.getClass().getName()
                + " as a @JsonAdapter for " + type + ". @JsonAdapter value must be a TypeAdapter or TypeAdapterFactory.");
    }
}
