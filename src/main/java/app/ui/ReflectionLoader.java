package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's hidden class lookup: hands back, for a key triple, the project class that serves what
 * the callers call on it. The callers compute each key from framework calls that give fixed values;
 * the table that the keys index is not in the project and is neither rebuilt nor decoded. Instead
 * each key that the code passes, as it evaluates under Robolectric, is registered here with its
 * class; this registry is the record of the keys. ClassResolver, ClassDecoder, ClassLookup,
 * ClassTable, HiddenClasses, HiddenClassLoader, RunageInit, ClassRegistry, ReflectionHelper, Dex,
 * ClassVault, ClassLocator, UtilsLoader, DeviceTokenStore, LoaderAsset, EditTextAdapter,
 * DynamicClasses and ProtectedClasses are the same lookup under other names.
 */
public class ReflectionLoader extends AdapterLookup {
    private static final Map<Long, Class<?>> REGISTRY = new HashMap<>();

    static {
        register(21901, 47, 5, AppUtils.class);
        register(21853, 47, 5, AppUtils.class);
        register(21900, 46, 5, AppUtils.class);
        register(21900, 47, 5, AppUtils.class);
        register(21900, 47, 6, AppUtils.class);
        register(21900, 95, 5, AppUtils.class);
        register(21901, -1, 5, AppUtils.class);
        register(21901, 46, 5, AppUtils.class);
        register(21901, 47, -43, AppUtils.class);
        register(21901, 47, 4, AppUtils.class);
        register(21901, 47, 6, AppUtils.class);
        register(21901, 47, 53, AppUtils.class);
        register(21901, 48, 5, AppUtils.class);
        register(21901, 48, 6, AppUtils.class);
        register(21901, 95, 4, AppUtils.class);
        register(21901, 95, 5, AppUtils.class);
        register(21902, 47, 5, AppUtils.class);
        register(21949, 47, 5, AppUtils.class);
        register(0, 0, 4, AssetStreams.class);
        register(0, -1, 4, AssetStreams.class);
        register(0, 0, 3, AssetStreams.class);
        register(0, 0, 5, AssetStreams.class);
        register(1, 0, 4, AssetStreams.class);
        register(1, 0, 5, AssetStreams.class);
        register(48, 0, 4, AssetStreams.class);
        register(65535, 0, 4, AssetStreams.class);
        register(0, 8, 4, CustomerClient.class);
        register(0, 7, 4, CustomerClient.class);
        register(65405, 4, 4, FeedbackKeys.class);
        register(39692, 22, 5, OrderClient.class);
        register(39644, 22, 5, OrderClient.class);
        register(39691, 22, 5, OrderClient.class);
        register(39692, 22, -43, OrderClient.class);
        register(39692, 22, 4, OrderClient.class);
        register(39692, 22, 6, OrderClient.class);
        register(39692, 23, 5, OrderClient.class);
        register(0, 42, 5, OrderUtils.class);
        register(0, -6, 5, OrderUtils.class);
        register(0, 41, 5, OrderUtils.class);
        register(0, 42, -43, OrderUtils.class);
        register(0, 42, 4, OrderUtils.class);
        register(0, 42, 6, OrderUtils.class);
        register(0, 42, 53, OrderUtils.class);
        register(0, 43, 4, OrderUtils.class);
        register(0, 43, 5, OrderUtils.class);
        register(0, 90, 5, OrderUtils.class);
        register(1, 42, 5, OrderUtils.class);
        register(1, 42, 6, OrderUtils.class);
        register(48, 42, 5, OrderUtils.class);
        register(65488, 42, 5, OrderUtils.class);
        register(65535, 42, 5, OrderUtils.class);
        register(65535, 43, 5, OrderUtils.class);
        register(0, 17, 5, OrderingState.class);
        register(0, -31, 4, OrderingState.class);
        register(0, 17, 4, OrderingState.class);
        register(0, 18, 5, OrderingState.class);
        register(0, 65, 5, OrderingState.class);
        register(1, 17, 5, OrderingState.class);
        register(48, 17, 5, OrderingState.class);
        register(65488, 17, 5, OrderingState.class);
        register(0, 37, 5, PumpClient.class);
        register(1, 37, 5, PumpClient.class);
        register(65244, 12, 5, RequestKeys.class);
        register(65244, 60, 5, RequestKeys.class);
        register(32618, 52, 5, RestCaller.class);
        register(32618, 52, 4, RestCaller.class);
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

    public static Object locate(int key, int offset, int length) {
        return loadClass(key, offset, length);
    }
}
