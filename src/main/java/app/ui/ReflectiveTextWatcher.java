/*
 * Forwards each text change to up to three static helper methods, one for each non-null target: a
 * TextView, an EllipsisTextView and a Button. Each target is passed together with the same index
 * given at construction. The helpers are named IconCompatParcelizer, read and
 * MediaBrowserCompat$CustomActionResultReceiver. They are looked up on classes returned by
 * ReflectionLoader.loadClass and called through reflection. Only onTextChanged does any work; the
 * before and after callbacks are empty.
 */
package app.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

public final class ReflectiveTextWatcher implements TextWatcher {
    /**
     * A fixed value passed unchanged to every helper call; it never depends on the edited text.
     */
    private int index;
    private EllipsisTextView ellipsisTextView;
    private Button button;
    private TextView view;

    public ReflectiveTextWatcher(TextView textView, int i, EllipsisTextView ellipsisTextView, Button button) {
        this.view = textView;
        this.index = i;
        this.ellipsisTextView = ellipsisTextView;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Targets are handled in the order TextView, EllipsisTextView, Button. If one helper
        // throws, the later ones are skipped for this change. The new text and its offsets are
        // never passed on; only each target and the index are.
        try {
            // Reading the field into a local keeps the null check and the call on the same
            // reference.
            TextView textView = this.view;
            if (textView != null) {
                int i4 = this.index;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ReflectionLoader.loadClass((char) (Color.blue(0) + 21901), 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5)).getMethod("IconCompatParcelizer", new Class[]{TextView.class, Integer.TYPE}).invoke((Object) null, new Object[]{textView, Integer.valueOf(i4)});
                } catch (Throwable th) {
                    // Method.invoke wraps what the helper throws, so its cause is rethrown; errors
                    // without a cause are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            EllipsisTextView ellipsisTextView = this.ellipsisTextView;
            // Null targets are skipped, so a watcher built with only some of the three views still
            // runs the others.
            if (ellipsisTextView != null) {
                int i5 = this.index;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ReflectionLoader.loadClass((char) (21901 - View.resolveSizeAndState(0, 0, 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47, 5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", new Class[]{EllipsisTextView.class, Integer.TYPE}).invoke((Object) null, new Object[]{ellipsisTextView, Integer.valueOf(i5)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The Button helper runs last, after the text and ellipsis helpers have finished for
            // this change.
            Button button = this.button;
            if (button != null) {
                int i6 = this.index;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ReflectionLoader.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901), 47 - KeyEvent.normalizeMetaState(0), 5 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Button.class, Integer.TYPE}).invoke((Object) null, new Object[]{button, Integer.valueOf(i6)});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            // Every throwable leaves unchecked through sneakyThrow and propagates to whatever
            // dispatched the text change.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as it is, without wrapping.
        throw (T) thrown;
    }
}
