package app.ui;

import app.ui.PlaybackStateCompat;

final class DismissIfShowingRunnable implements Runnable {
    private PlaybackStateCompat dialog;

    DismissIfShowingRunnable(PlaybackStateCompat progressDialog) {
        dialog = progressDialog;
    }

    @Override
    public final void run() {
        // Dismisses only while showing, so a late run on a closed dialog does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
