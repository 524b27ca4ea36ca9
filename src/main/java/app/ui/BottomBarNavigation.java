package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * What the home screen's bottom-bar and shortcut buttons share: the call to the app's helpers
 * behind key (21901, 47, 5), the clearing of the saved promotion page ("dash_index") before a
 * button leaves the home screen, and the opening of a screen by its class name, brought to the
 * front when it is already open.
 */
final class BottomBarNavigation {
    private BottomBarNavigation() {
    }

    /** Calls the helper's static method; an exception thrown by the method itself is rethrown unwrapped. */
    static Object invoke(String method, Class<?>[] types, Object... args) {
        try {
            try {
                return ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod(method, types).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw BottomBarNavigation.<RuntimeException>rethrow(thrown);
        }
    }

    static void clearDashIndex(Context context) {
        invoke("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, "dash_index", null);
    }

    static void open(Activity activity, String className) {
        activity.startActivity(new Intent().setClassName(activity, className).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
