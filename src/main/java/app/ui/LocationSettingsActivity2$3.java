/*
 * Listener on the notification check box that keeps the notification row's accessibility state and
 * background in step with the checked value. Both branches blank the box's own description with a
 * non-breaking space, so that only the row carries a description. They then describe the row, send
 * it an accessibility action and event, focus it, and choose the enabled or disabled background.
 */
package app.ui;

import android.widget.CompoundButton;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LocationSettingsActivity2$3 implements CompoundButton.OnCheckedChangeListener {
    private LocationSettingsActivity2 activity;

    LocationSettingsActivity2$3(LocationSettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            activity.notificationCheckBox.setContentDescription("\u00a0");
            activity.notificationRow.setContentDescription(activity.getResources().getString(R.string.notification_gcm_label) + "  selected");
            activity.notificationRow.performAccessibilityAction(128, null);
            activity.notificationRow.sendAccessibilityEvent(8);
            // Making the row focusable in touch mode first lets requestFocus succeed even while
            // the device is in touch mode.
            activity.notificationRow.setFocusableInTouchMode(true);
            activity.notificationRow.requestFocus();
            activity.notificationRow.setBackgroundResource(R.drawable.enable_background_finger_print);
            return;
        }
        activity.notificationCheckBox.setContentDescription("\u00a0");
        activity.notificationRow.setContentDescription(activity.getResources().getString(R.string.notification_gcm_label) + "  unselected");
        activity.notificationRow.performAccessibilityAction(128, null);
        activity.notificationRow.sendAccessibilityEvent(8);
        activity.notificationRow.setFocusableInTouchMode(true);
        activity.notificationRow.requestFocus();
        activity.notificationRow.setBackgroundResource(R.drawable.disable_background_finger_print);
    }
}
