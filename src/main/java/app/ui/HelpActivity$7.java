/*
 * Confirmation dialog handler. On yes, it dismisses the dialog and requests
 * ACCESS_BACKGROUND_LOCATION with request code 10. Other buttons only dismiss.
 */
package app.ui;

import android.app.Dialog;

final
class HelpActivity$7 implements DialogClickListener {
    private HelpActivity helpActivity;

    HelpActivity$7(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onButtonClick(final int n, final Dialog dialog) {
        if (n == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.confirm_yes_btn) {
            // The dialog is dismissed before the permission request, and the final dismiss below
            // runs again for every id.
            dialog.dismiss();
            PermissionRequester.request(this.helpActivity, new java.lang.String[] { "android.permission.ACCESS_BACKGROUND_LOCATION" }, 10);
        }
        else if (n == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.confirm_no_btn) {
            dialog.dismiss();
        }
        dialog.dismiss();
    }
}
