/*
 * Handles a click for the state field. It makes a static reflective call with the clicked view and
 * the application context, then forwards the click to the host's stateField. Any failure,
 * including the target's own exception unwrapped from InvocationTargetException, is rethrown
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

final class BottomBarRewardsActivity$4 implements View.OnClickListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$4(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Context applicationContext = this.host.getApplicationContext();
            try {
                float minVolume = AudioTrack.getMinVolume();
                Class<?> obj = (Class<?>) ReflectionLoader.loadClass((char) (Color.alpha(0) + 21901), (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 47, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5);
                // The target must be a public static method taking View and Context, since invoke
                // gets a null receiver.
                obj.getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, Context.class}).invoke(null, new Object[]{view, applicationContext});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // This runs only if the reflective call returned normally.
            this.host.stateField.performClick();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
