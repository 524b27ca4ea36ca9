/*
 * On any click, dismisses the Dialog held in a static field named
 * MediaBrowserCompat$SearchResultReceiver of the class returned by ReflectionLoader.loadClass; the
 * clicked view is ignored.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogDismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            ((Dialog) ((Class) ReflectionLoader.loadClass((char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 47 - Color.blue(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5)).getDeclaredField("MediaBrowserCompat$SearchResultReceiver").get((Object) null)).dismiss();
        } catch (Throwable th) {
            // A failed lookup, or a null field value that makes dismiss throw, is rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
