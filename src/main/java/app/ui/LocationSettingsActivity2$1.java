/*
 * Click handler that flips the activity's location check box, rewrites its spoken description to
 * say selected or unselected, and then tells the activity that the geofence setting changed.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LocationSettingsActivity2$1 implements View.OnClickListener {
    private LocationSettingsActivity2 activity;

    LocationSettingsActivity2$1(LocationSettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.locationCheckBox.isChecked()) {
            activity.locationCheckBox.setChecked(false);
            activity.locationCheckBox.setContentDescription(activity.getResources().getString(R.string.location_settings_label) + "  unselected");
        } else {
            activity.locationCheckBox.setChecked(true);
            activity.locationCheckBox.setContentDescription(activity.getResources().getString(R.string.location_settings_label) + "  selected");
        }
        // This runs after the check box is updated, so the activity is notified only once the new
        // checked state is in place.
        activity.onGeofenceToggled();
    }
}
