package app.ui;

import java.lang.reflect.Type;

/** Stand-in for the bundled JSON library's type helpers, handing on to Gson's. */
public class TypeUtils {
    TypeUtils() {
    }

    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return com.google.gson.internal.GsonTypes.resolve(context, contextRawType, toResolve);
    }

    public static Type canonicalize(Type type) {
        return com.google.gson.internal.GsonTypes.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return com.google.gson.internal.GsonTypes.getRawType(type);
    }

    public static boolean equals(Type a, Type b) {
        return com.google.gson.internal.GsonTypes.equals(a, b);
    }

    public static String typeToString(Type type) {
        return com.google.gson.internal.GsonTypes.typeToString(type);
    }

    public static Type getArrayComponentType(Type array) {
        return com.google.gson.internal.GsonTypes.getArrayComponentType(array);
    }

    public static Type getCollectionElementType(Type context, Class<?> contextRawType) {
        return com.google.gson.internal.GsonTypes.getCollectionElementType(context, contextRawType);
    }

    public static Type[] getMapKeyAndValueTypes(Type context, Class<?> contextRawType) {
        return com.google.gson.internal.GsonTypes.getMapKeyAndValueTypes(context, contextRawType);
    }
}
