package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's hidden class lookup: hands back, for a key triple, the project class that serves what
 * the callers call on it. The callers compute each key from framework calls that give fixed values;
 * the table that the keys index is not in the project and is neither rebuilt nor decoded. Instead
 * each key that the code passes, as it evaluates under Robolectric, is registered here with its
 * class. ReflectionLoader.keys.md beside this file lists the keys, their classes and the members
 * that the callers use. ClassResolver, ClassDecoder, ClassLookup, ClassTable, HiddenClasses and
 * HiddenClassLoader are the same lookup under other names.
 */
public class ReflectionLoader extends AdapterLookup {
    private static final Map<Long, Class<?>> REGISTRY = new HashMap<>();

    static {
        register(21901, 47, 5, AppUtils.class);
    }

    private static void register(int key, int offset, int length, Class<?> type) {
        REGISTRY.put(pack(key, offset, length), type);
    }

    private static long pack(int key, int offset, int length) {
        return ((long) (char) key << 32) | ((offset & 0xffffL) << 16) | (length & 0xffffL);
    }

    /** The class registered for the key; an unknown key fails as a missing class does. */
    public static Object loadClass(int key, int offset, int length) {
        Class<?> type = REGISTRY.get(pack(key, offset, length));
        if (type == null) {
            throw new IllegalStateException(new ClassNotFoundException(
                    "no class for key " + (int) (char) key + "," + offset + "," + length));
        }
        return type;
    }

    public static Object load(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    public static Object read(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    public static Object resolveClass(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    public static Object resolve(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    public static Object find(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    public static Object lookup(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    public static Object decode(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }
}
