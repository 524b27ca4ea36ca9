/*
 * Handles a click by first calling a reflectively found static method with the Activity, the key
 * "isFingerPrintEnable" and Boolean.TRUE, and then dismissing the Dialog held in a static field of
 * a reflectively resolved class. Because the call comes first, any exception it throws skips the
 * dismissal and propagates unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

public final class FingerprintEnableClickListener implements View.OnClickListener {

    private Activity activity;

    public FingerprintEnableClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                ((java.lang.Class) ReflectionLoader.read((char) (Color.green(0) + 21901), 47 - KeyEvent.getDeadChar(0, 0),
                        Color.rgb(0, 0, 0) + 16777221))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                        .invoke(null, activity, "isFingerPrintEnable", Boolean.TRUE);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so that the caller sees the invoked method's
                // own exception; a throwable without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((Dialog) ((java.lang.Class) ReflectionLoader.read((char) (21900 - (byte) KeyEvent.getModifierMetaStateMask()),
                    Gravity.getAbsoluteGravity(0, 0) + 47, 5 - Color.argb(0, 0, 0, 0)))
                    .getField("MediaBrowserCompat$MediaItem").get(null)).dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
