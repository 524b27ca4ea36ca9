/*
 * Click handler that cancels and forgets any running login task, then shows the activity's managed
 * dialog with the date_of_birth_btn id.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LoginActivity$3 implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivity$3(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Same cancel-then-clear step as the other navigation handlers, so no login task keeps
        // running behind the dialog.
        if (LoginActivity.getLoginTask(this.activity) != null) {
            LoginActivity.getLoginTask(this.activity).cancel(true);
            LoginActivity.setLoginTask(this.activity, (AsyncTask) null);
        }
        this.activity.showDialog(R.id.date_of_birth_btn);
    }
}
