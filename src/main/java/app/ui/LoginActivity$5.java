/*
 * Click handler that cancels and forgets any running login task, then shows the activity's managed
 * dialog with the anniversaryDate id.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LoginActivity$5 implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivity$5(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clearing the reference after cancel keeps a later click from cancelling an
        // already-stopped task again.
        if (LoginActivity.getLoginTask(this.activity) != null) {
            LoginActivity.getLoginTask(this.activity).cancel(true);
            LoginActivity.setLoginTask(this.activity, (AsyncTask) null);
        }
        this.activity.showDialog(R.id.anniversaryDate);
    }
}
