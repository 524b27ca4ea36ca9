/*
 * Responds to a dialog button only when it is OK and the restart flag is set. It then starts the
 * activity whose action is the package name plus ".HomeActivity", with an extra asking to clear
 * the adapter object.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class HomeNavigationDialogListener implements DialogResultCallback {
    private Activity activity;
    private boolean restartHome;

    public HomeNavigationDialogListener(boolean z, Activity activity2) {
        this.restartHome = z;
        this.activity = activity2;
    }

    @Override
    public final void onButtonClicked(int i, Dialog dialog) {
        if (i == R.id.okButton && this.restartHome) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.activity.getPackageName());
            sb.append(".HomeActivity");
            Intent intent = new Intent(sb.toString());
            intent.putExtra("IsNeedToClearAdapterObject", true);
            // These are FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK and
            // FLAG_ACTIVITY_NO_ANIMATION, so home starts in a fresh task without a transition.
            intent.addFlags(268435456);
            intent.addFlags(32768);
            intent.addFlags(65536);
            this.activity.startActivity(intent);
        }
    }
}
