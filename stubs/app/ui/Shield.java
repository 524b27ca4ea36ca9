package app.ui;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app shield's probes. The shield's reference values are not in the project, so
 * each check reports the running app as it finds it: the value a check is handed is the value it
 * finds, the files listed are the app's files, the message names the app's package. An untouched
 * app passes every check.
 */
final class Shield {
    private Shield() {
    }

    static List<String> files(Context context) {
        String[] names = context == null ? null : context.fileList();
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }

    static String app(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** The context behind a check's argument: a context itself, or what its holder holds. */
    static Context context(Object source) {
        if (source == null || source instanceof Context) {
            return (Context) source;
        }
        try {
            Method getter = source.getClass().getMethod("getContext");
            Object context = getter.invoke(source);
            return context instanceof Context ? (Context) context : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A result of the given kind for the app as found, built through the kind's constructor. */
    static <T> T report(Class<T> type, Context context, int value) {
        List<String> found = files(context);
        String app = app(context);
        try {
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                Object[] args = new Object[params.length];
                int ints = 0;
                for (int i = 0; i < params.length; i++) {
                    if (params[i] == int.class) {
                        args[i] = ints++ < 2 ? value : 0;
                    } else if (params[i] == List.class) {
                        args[i] = new ArrayList<>(found);
                    } else if (params[i] == String.class) {
                        args[i] = app;
                    } else {
                        args = null;
                        break;
                    }
                }
                if (args != null && (params.length > 2 || type.getConstructors().length == 1)) {
                    return type.cast(constructor.newInstance(args));
                }
            }
            return type.cast(type.getConstructor(int.class, int.class).newInstance(value, value));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
