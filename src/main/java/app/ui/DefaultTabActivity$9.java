/*
 * Cancels the zip search and reruns the location-based search. It restores the collapsed layout,
 * clears and unfocuses the field, hides the keyboard, clear button and results, and records the
 * field's now-cleared text under "postal_Code". A location is then read through a reflective
 * static method, falling back to the activity's lastLocation when that returns null. With the
 * permission flag set and fine location granted, LocationSearchTask runs on that location.
 * Otherwise a progress view is shown and ZipSearchTask runs instead.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

final class DefaultTabActivity$9 implements View.OnClickListener {
    /**
     * The enclosing activity whose search views and tasks this listener drives.
     */
    private DefaultTabActivity activity;

    DefaultTabActivity$9(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // On API 11 and below the field stays left-aligned (3) and gets a hint; newer versions
            // center the text (17).
            if (Build.VERSION.SDK_INT <= 11) {
                this.activity.zipInput.setGravity(3);
                this.activity.zipInput.setHint("Search by ZIP");
            } else {
                this.activity.zipInput.setGravity(17);
            }
            // Clearing the text and focus and hiding the container reverse what the focus listener
            // and text watcher set.
            this.activity.zipInput.setText("");
            this.activity.zipInput.clearFocus();
            this.activity.searchContainer.setVisibility(8);
            this.activity.actionButton.setEnabled(true);
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.zipInput.getWindowToken(), 0);
            this.activity.clearButton.setVisibility(8);
            this.activity.resultsView.setVisibility(8);
            DefaultTabActivity defaultTabActivity = this.activity;
            // Read after the setText call above, so this records the cleared entry rather than
            // what the user had typed.
            java.lang.String trim = defaultTabActivity.zipInput.getText().toString().trim();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = trim;
                args[1] = "postal_Code";
                args[0] = defaultTabActivity;
                ((java.lang.Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 21901),
                        95 - android.text.AndroidCharacter.getMirror('0'), 4 - TextUtils.indexOf("", '0')))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            defaultTabActivity = this.activity;
            Location location;
            // Reads a location through a reflectively resolved class
            try {
                // The single argument matches the lookup of
                // "MediaBrowserCompat$MediaItem"(Context). The result is cast to Location, so that
                // method must return a Location or null.
                java.lang.Object[] args = {defaultTabActivity};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21901);
                int offset = (android.os.Process.myTid() >> 22) + 47;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                location = (Location) ((java.lang.Class) ClassResolver.resolve(c, offset,
                        5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (location == null) {
                // lastLocation may itself be null, in which case LocationSearchTask receives null.
                location = this.activity.lastLocation;
            }
            // Drops the previous selection and redraws before the new search starts.
            this.activity.selectedItems.clear();
            this.activity.presenter.view.refresh();
            // Either the activity's own permission flag being false or the platform check
            // returning -1 (PERMISSION_DENIED) is enough to fall back to ZipSearchTask.
            if (!this.activity.hasLocationPermission || ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == -1) {
                this.activity.progressView.setVisibility(0);
                this.activity.new ZipSearchTask().execute(new Void[0]);
                // Returns so the location search below does not also run.
                return;
            }
            this.activity.new LocationSearchTask(location).execute(new Location[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
