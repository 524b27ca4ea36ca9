package com.jalvivio.client.android.app.activity;

import android.graphics.PointF;

import app.ui.Callback;
import app.ui.Payload;
import app.ui.ReflectionLoader;

final class Splash_Screen$5 implements Callback {

    @Override
    public final void handle(Object url) {
        try {
            // A non-Payload argument fails this cast, and that exception is rethrown as is.
            String text = ((Payload) url).getText();
            try {
                Object[] args = {text};
                char key = (char) ((android.os.Process.myPid() >> 22) + 21901);
                float length = PointF.length(0.0F, 0.0F);
                // Resolve the target class reflectively and pass the text to it
                ((Class) ReflectionLoader.load(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Reflection wraps the target's own exception, so its cause is thrown instead of
                // the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable passes through unwrapped. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
