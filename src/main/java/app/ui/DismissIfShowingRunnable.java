/*
 * Runnable that dismisses the given dialog only while it is still showing, so running it after
 * dismissal does nothing.
 */
package app.ui;

import android.app.AlertDialog;

final class DismissIfShowingRunnable implements Runnable {
    private AlertDialog dialog;

    DismissIfShowingRunnable(AlertDialog progressDialog) {
        dialog = progressDialog;
    }

    @Override
    public final void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
