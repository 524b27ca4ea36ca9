package app.ui;

import java.lang.reflect.Field;

/**
 * Stand-in for the bundled JSON library's field naming strategy. serializedName gives the JSON
 * name of a model field: the name its annotation gives (any of the app's annotation names or
 * Gson's SerializedName), else the policy's name for the field.
 */
public interface FieldNamer {
    String translateName(Field field);

    static String serializedName(Field field, FieldNamer policy) {
        String name = annotatedName(field);
        return name != null ? name : policy.translateName(field);
    }

    /** The name a field's annotation gives it, or null. */
    static String annotatedName(Field field) {
        String[] names = {
                field.isAnnotationPresent(SerializedName.class) ? field.getAnnotation(SerializedName.class).value() : null,
                field.isAnnotationPresent(com.google.gson.annotations.SerializedName.class) ? field.getAnnotation(com.google.gson.annotations.SerializedName.class).value() : null,
                field.isAnnotationPresent(FieldName.class) ? field.getAnnotation(FieldName.class).value() : null,
                field.isAnnotationPresent(JsonName.class) ? field.getAnnotation(JsonName.class).value() : null,
                field.isAnnotationPresent(JsonKey.class) ? field.getAnnotation(JsonKey.class).value() : null,
                field.isAnnotationPresent(JsonKey.class) ? field.getAnnotation(JsonKey.class).name() : null,
                field.isAnnotationPresent(JsonKey.class) ? field.getAnnotation(JsonKey.class).read() : null,
                field.isAnnotationPresent(JsonField.class) ? field.getAnnotation(JsonField.class).name() : null,
                field.isAnnotationPresent(SerializedKey.class) ? field.getAnnotation(SerializedKey.class).name() : null,
                field.isAnnotationPresent(Method.class) ? field.getAnnotation(Method.class).read() : null,
        };
        for (String name : names) {
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return null;
    }
}
