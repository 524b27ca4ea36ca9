package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PermissionDialogListener implements DialogResultCallback {
    private CustomFieldsBuilder builder;

    PermissionDialogListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    @Override
    public final void onResult(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            dialog.dismiss();
            // Only the yes button asks for background location access, using request code 10.
            PermissionRequester.request(this.builder, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (i == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
        dialog.dismiss();
    }
}
