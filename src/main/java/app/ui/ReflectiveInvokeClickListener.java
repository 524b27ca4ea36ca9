/*
 * On a click, calls a public static no-argument method by name on the class that
 * ReflectionLoader.read returns, and rethrows any failure unchecked.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

/**
 * This class handles simple method invocation on button click.
 *
 */
public final class ReflectiveInvokeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            try {
                char classKey = (char) (21900 - TextUtils.lastIndexOf("", '0'));
                int classOffset = View.resolveSizeAndState(0, 0, 0) + 47;
                // Only the sign of the elapsed CPU time reaches the third argument of read.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ReflectionLoader.read(classKey, classOffset,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                        .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
                return;
            } catch(Throwable t) {
                // invoke wraps the target's own exception; rethrowing the cause hands that
                // exception, not the wrapper, to sneakyThrow.
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
