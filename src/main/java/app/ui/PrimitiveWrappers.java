/*
 * Maps each primitive Class object, void included, to its wrapper class using a table built once
 * in the static initializer. wrap falls back to the class it is given, and isPrimitive tests
 * membership in the same table.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveWrappers {
    private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    /** Returns the wrapper class for a primitive class, or the class itself otherwise. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrap(Class<T> actual) {
        // Without this explicit check, a null would simply miss in the map and be returned
        // unchanged.
        if (actual == null) {
            throw new NullPointerException();
        }
        Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get(actual);
        // For example, wrap(int.class) gives Integer.class, while String.class and Integer.class
        // are not keys and come back as given.
        return wrapped != null ? wrapped : actual;
    }

    public static boolean isPrimitive(Type type) {
        // Only the nine primitive Class objects, void.class among them, are keys, so wrapper
        // classes and any other Type give false.
        return PRIMITIVE_TO_WRAPPER.containsKey(type);
    }

    static {
        Map<Class<?>, Class<?>> primitiveToWrapper = new HashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<Class<?>, Class<?>>(16);
        wrapperToPrimitive.put(Boolean.class, Boolean.TYPE);
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        wrapperToPrimitive.put(Byte.class, Byte.TYPE);
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        wrapperToPrimitive.put(Character.class, Character.TYPE);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        wrapperToPrimitive.put(Double.class, Double.TYPE);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        wrapperToPrimitive.put(Float.class, Float.TYPE);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        wrapperToPrimitive.put(Integer.class, Integer.TYPE);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        wrapperToPrimitive.put(Long.class, Long.TYPE);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        wrapperToPrimitive.put(Short.class, Short.TYPE);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        wrapperToPrimitive.put(Void.class, Void.TYPE);
        primitiveToWrapper.put(Void.TYPE, Void.class);
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitiveToWrapper);
        Collections.unmodifiableMap(wrapperToPrimitive);
    }
}
