/*
 * Click handler that cancels and forgets any running login task before opening
 * PreferencesActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

final class LoginActivity$4 implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivity$4(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The task is cancelled with interruption allowed and the reference nulled, so later
        // checks on the activity see no task.
        if (LoginActivity.getLoginTask(this.activity) != null) {
            LoginActivity.getLoginTask(this.activity).cancel(true);
            LoginActivity.setLoginTask(this.activity, (AsyncTask) null);
        }
        this.activity.startActivity(new Intent(this.activity, PreferencesActivity.class));
    }
}
