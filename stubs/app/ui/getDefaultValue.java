package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type helpers under the short name getDefaultValue (see TypeUtils). */
public final class getDefaultValue extends TypeUtils {
    private getDefaultValue() {
    }

    public static Class<?> read(Type type) {
        return getRawType(type);
    }

    public static Type[] read(Type context, Class<?> rawType) {
        return getMapKeyAndValueTypes(context, rawType);
    }
}
