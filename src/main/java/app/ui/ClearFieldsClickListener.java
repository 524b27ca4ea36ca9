/*
 * On a click, dismisses a Dialog read from a public static field of the class that
 * ReflectionLoader.read returns, then empties all thirteen text views handed to the constructor.
 * Any throwable on the way reaches the caller unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class ClearFieldsClickListener implements View.OnClickListener {
    private TextView nameView;

    private TextView ageView;

    private TextView emailView;

    private TextView phoneView;

    private TextView addressView;

    private TextView cityView;

    private TextView stateView;

    private TextView zipView;

    private TextView countryView;

    private TextView dobView;

    private TextView genderView;

    private TextView noteView;

    private TextView messageView;

    /**
     * The views are stored as given with no null checks, so a null view only shows up as a
     * NullPointerException when onClick reaches it.
     */
    public ClearFieldsClickListener(final TextView nameView, final TextView ageView, final TextView emailView,
            final TextView phoneView, final TextView addressView, final TextView cityView, final TextView stateView,
            final TextView zipView, final TextView countryView, final TextView dobView, final TextView genderView,
            final TextView noteView, TextView messageView) {
        this.nameView = nameView;
        this.ageView = ageView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.cityView = cityView;
        this.stateView = stateView;
        this.zipView = zipView;
        this.countryView = countryView;
        this.dobView = dobView;
        this.genderView = genderView;
        this.noteView = noteView;
        this.messageView = messageView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the sign of this clock reading enters the first argument of read, through the
            // three-way comparison below.
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            ((Dialog) ((Class<?>) ReflectionLoader.read((char) (21902
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), Color.red(0) + 47,
                    5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                    .getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
            // The dismiss comes first and shares the try with the clearing, so if the lookup or
            // the dismiss throws, every field keeps its text.
            nameView.setText("");
            ageView.setText("");
            emailView.setText("");
            phoneView.setText("");
            addressView.setText("");
            cityView.setText("");
            stateView.setText("");
            zipView.setText("");
            countryView.setText("");
            dobView.setText("");
            genderView.setText("");
            noteView.setText("");
            messageView.setText("");
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
