package app.ui;

import java.lang.reflect.Type;

/**
 * Stand-in for the bundled JSON library's lookup of the adapter that writes a field (short name
 * gl): given the registry, the field's declared type (a Class or a type token) and its value, it
 * gives the registry's adapter for the declared type, which writes with the value's own class
 * where that says more. TypeAdapters, AdapterFactory, AdapterResolver, TypeAdapterUtil,
 * TypeAdapterLookup and AdapterUtil extend it, and so does the registry, for the names the
 * callers use.
 */
public class gl {
    @SuppressWarnings("rawtypes")
    public static TypeAdapterRuntime IconCompatParcelizer(getByte registry, Object declared, Object value) {
        Type type = declared instanceof TypeToken ? ((TypeToken<?>) declared).type : (Type) declared;
        return registry.getAdapter(new TypeToken<Object>(type));
    }

    // The callers' other names for the same lookup.
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime create(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime newAdapter(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime createAdapter(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime adapterFor(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime adapterForClass(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime adapterForToken(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime forClass(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime forValue(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime forType(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime adapterForType(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime forToken(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime forTypeToken(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime getAdapter(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime getTypeAdapter(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
    @SuppressWarnings("rawtypes") public static TypeAdapterRuntime resolve(getByte r, Object t, Object v) { return IconCompatParcelizer(r, t, v); }
}
