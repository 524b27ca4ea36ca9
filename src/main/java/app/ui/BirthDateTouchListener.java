package app.ui;

import android.content.Context;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Same as the anniversary field, but the birth date can use a picker instead of a dialog.
 */
final class BirthDateTouchListener implements View.OnTouchListener {
    private StoreFormActivity storeForm;

    BirthDateTouchListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final boolean onTouch(View view_in, MotionEvent motionEvent_in) {
        try {
            // Acts only on ACTION_UP (1), so one tap triggers one action.
            if (motionEvent_in.getAction() == 1) {
                this.storeForm.dateField.setFocusable(false);
                // The birthDatePicker flag chooses between the dialog and the picker options.
                if (!this.storeForm.birthDatePicker) {
                    this.storeForm.showDialog(R.id.dateOfBirth);
                } else {
                    StoreFormActivity.loadPickerOptions(this.storeForm);
                }
                EditText text = this.storeForm.dateField;
                StoreFormActivity activity = this.storeForm;
                try {
                    Object[] args = new Object[2];
                    args[1] = activity;
                    args[0] = text;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char c = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21901);
                    int i = 47 - View.MeasureSpec.getSize(0);
                    float minVolume = AudioTrack.getMinVolume();
                    // Resolves the helper class at runtime and hands it the field and the activity
                    ((Class<?>) ClassLookup.read(c, i, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so the cause is rethrown
                    // when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Returning false leaves the touch unconsumed for the view's default handling.
            return false;
        } catch (Throwable error) {
            // Checked throwables leave unchanged, without being wrapped.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so any throwable passes through the undeclared throws
        // clause.
        throw (T) thrown;
    }
}
