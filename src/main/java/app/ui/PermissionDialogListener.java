/*
 * Answers the confirm dialog that asks for background location. A yes closes the dialog and
 * requests ACCESS_BACKGROUND_LOCATION with request code 10 from whichever host built the listener;
 * a no only closes it. Builder-made listeners go through onResult, while rating screen and result
 * activity listeners are handled inline.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PermissionDialogListener implements DialogResultCallback {
    private CustomFieldsBuilder builder;
    private RatingScreen screen;
    private ResultActivity resultActivity;

    PermissionDialogListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    PermissionDialogListener(RatingScreen ratingScreen) {
        this.screen = ratingScreen;
    }

    PermissionDialogListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onResult(int i, Dialog dialog) {
        // Only builder-made listeners act here; for the other two hosts this call does nothing.
        if (builder == null) {
            return;
        }
        if (i == R.id.confirm_yes_btn) {
            dialog.dismiss();
            PermissionRequester.request(this.builder, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (i == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
        dialog.dismiss();
    }

    @Override
    public final void onDialogResult(int resultId, Dialog resultDialog) {
        if (builder != null) {
            onResult(resultId, resultDialog);
            return;
        }
        // The rating screen takes priority, and with no screen the result activity is asked, so
        // one of the two must be set.
        if (resultId == R.id.confirm_yes_btn) {
            resultDialog.dismiss();
            if (screen != null) {
                // The Manifest constant and the string literal used on the other paths name the
                // same permission.
                PermissionRequester.requestPermissions(this.screen, new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
            } else {
                PermissionRequester.requestPermissions(resultActivity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
            }
        } else if (resultId == R.id.confirm_no_btn) {
            resultDialog.dismiss();
        }
        resultDialog.dismiss();
    }
}
