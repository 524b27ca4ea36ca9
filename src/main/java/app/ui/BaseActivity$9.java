/*
 * Receives a raw result that must be a non-null TrackingIdentifier and passes its id to a static
 * one-String method located through ReflectionLoader. Reflection failures are unwrapped to their
 * cause where one exists and rethrown unchecked.
 */
package app.ui;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

final class BaseActivity$9 implements RawResultListener {
    @Override
    public final void write(Object obj) {
        String trackingId = ((TrackingIdentifier) obj).getId();
        try {
            // The lookup uses the method's name and a single String parameter; the call is static,
            // so the receiver is null.
            Method method = ((Class) ReflectionLoader.read((char) (21901 + ((char) View.MeasureSpec.makeMeasureSpec(0, 0))), '/' + ((char) (Process.getThreadPriority(0) + 20 >> 6)), TextUtils.lastIndexOf("", '0') + 6)).getMethod("MediaBrowserCompat$SearchResultReceiver", String.class);
            Object[] objArr = new Object[1];
            objArr[0] = trackingId;
            method.invoke((Object) null, objArr);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
