package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PermissionDialogListener implements DialogResultCallback {
    private RatingScreen screen;

    PermissionDialogListener(RatingScreen ratingScreen) {
        this.screen = ratingScreen;
    }

    @Override
    public final void onDialogResult(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            dialog.dismiss();
            // Yes requests background location with request code 10, the code the permission
            // result will carry.
            PermissionRequester.requestPermissions(this.screen, new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
        } else if (i == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
        dialog.dismiss();
    }

}
