/*
 * Handles the confirm dialog's buttons. Yes dismisses the dialog and requests the background
 * location permission with request code 10. No only dismisses it.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LocationSettingsActivity2$8 implements DialogResultCallback {
    private LocationSettingsActivity2 activity;

    LocationSettingsActivity2$8(LocationSettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogResult(int buttonId, Dialog dialog) {
        if (buttonId == R.id.confirm_yes_btn) {
            dialog.dismiss();
            PermissionRequester.requestPermissions(activity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (buttonId == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
        // This runs for every button id, so the dialog also closes for ids other than yes and no.
        dialog.dismiss();
    }
}
