package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PermissionDialogListener implements DialogResultCallback {
    private ResultActivity resultActivity;

    PermissionDialogListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onDialogResult(int resultId, Dialog resultDialog) {
        // Either button closes the dialog; the permission is requested only after yes.
        if (resultId == R.id.confirm_yes_btn) {
            resultDialog.dismiss();
            // Request code 10 marks this request when its result returns to the activity.
            PermissionRequester.requestPermissions(resultActivity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (resultId == R.id.confirm_no_btn) {
            resultDialog.dismiss();
        }
        resultDialog.dismiss();
    }
}
