package app.ui;

import android.app.Activity;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class StateSelectedListener implements AdapterView.OnItemSelectedListener {
    private StoreFormActivity storeForm;

    StateSelectedListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView_in, View view_in, int position_in, long id_in) {
        try {
            StoreFormActivity activity = this.storeForm;
            CharSequence charSequence;
            try {
                Object[] args = new Object[2];
                // The state field's ID tells the helper which view to read.
                args[1] = R.id.stateProvince;
                args[0] = activity;
                char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901);
                int offset = TextUtils.indexOf("", "", 0, 0) + 47;
                float maxVolume = AudioTrack.getMaxVolume();
                // Reads the selected state through the runtime-resolved helper class
                charSequence = (CharSequence) ((Class<?>) ClassLookup.read(c, offset,
                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", Activity.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the helper's own exception, so the cause is rethrown when
                // present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null or empty state skips the lookup entirely.
            if (!TextUtils.isEmpty(charSequence)) {
                StoreFormActivity formActivity = this.storeForm;
                String selectedState;
                try {
                    Object[] args = new Object[2];
                    args[1] = R.id.stateProvince;
                    args[0] = formActivity;
                    // Reads the same field again, this time as a String for the task.
                    selectedState = (String) ((Class<?>) ClassLookup.read((char) ((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 21901), (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                            5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("write", Activity.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The resource flag gates whether a state change starts a favorite-store load by
                // state.
                if (this.storeForm.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    // A new task starts on every qualifying selection; earlier ones are not
                    // cancelled.
                    this.storeForm.new StateLoadTask(selectedState).execute(new Void[0]);
                }
            }
        } catch (Throwable error) {
            // Checked throwables leave unchanged, without being wrapped.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Clearing the selection deliberately does nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView_in) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so any throwable passes through the undeclared throws
        // clause.
        throw (T) thrown;
    }
}
