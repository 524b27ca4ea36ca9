/*
 * Click handler that closes and forgets the progress dialog, then calls the activity's onResume
 * directly to rerun its resume logic.
 */
package app.ui;

import android.view.View;

final class ZiplineLandingActivity3 implements View.OnClickListener {
    private ZiplineLandingActivity activity;

    ZiplineLandingActivity3(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // progressDialog must be non-null; a repeat click before it is recreated throws
        // NullPointerException.
        this.activity.progressDialog.dismiss();
        this.activity.progressDialog = null;
        this.activity.onResume();
    }
}
