/*
 * Listener on the location check box that repeats the notification listener's accessibility
 * handling for the location row. It blanks the box's description, sets the row's description,
 * sends the same accessibility action and event, and focuses the row. It changes no background.
 * Its descriptions put one space before selected or unselected, where the click handler uses two.
 */
package app.ui;

import android.widget.CompoundButton;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LocationSettingsActivity2$4 implements CompoundButton.OnCheckedChangeListener {
    private LocationSettingsActivity2 activity;

    LocationSettingsActivity2$4(LocationSettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            activity.locationCheckBox.setContentDescription("\u00a0");
            activity.locationRow.setContentDescription(activity.getResources().getString(R.string.location_settings_label) + " selected");
            activity.locationRow.performAccessibilityAction(128, null);
            activity.locationRow.sendAccessibilityEvent(8);
            activity.locationRow.setFocusableInTouchMode(true);
            activity.locationRow.requestFocus();
            return;
        }
        activity.locationCheckBox.setContentDescription("\u00a0");
        activity.locationRow.setContentDescription(activity.getResources().getString(R.string.location_settings_label) + " unselected");
        activity.locationRow.performAccessibilityAction(128, null);
        activity.locationRow.sendAccessibilityEvent(8);
        activity.locationRow.setFocusableInTouchMode(true);
        activity.locationRow.requestFocus();
    }
}
