package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Handles the buttons of the background-location dialog opened from
 * LocationSettingsActivity.onRequestPermissionsResult.
 */
final class ConfirmDialogListener implements DialogClickListener {
    private LocationSettingsActivity activity;

    ConfirmDialogListener(LocationSettingsActivity activeActivity) {
        this.activity = activeActivity;
    }

    @Override
    public final void onClick(int clickedId, Dialog dialog) {
        if (clickedId == R.id.confirm_yes_btn) {
            dialog.dismiss();
            // Uses request code 10, so the answer returns to
            // LocationSettingsActivity.onRequestPermissionsResult.
            PermissionRequester.request(this.activity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (clickedId == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
        dialog.dismiss();
    }
}
