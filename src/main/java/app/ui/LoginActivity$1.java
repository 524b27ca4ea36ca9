/*
 * Click handler that stops any running login task and opens the home screen, passing the typed
 * username and card number as extras.
 */
package app.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LoginActivity$1 implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivity$1(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // cancel(true) allows the running task to be interrupted, and clearing the reference means
        // later checks find no task.
        if (LoginActivity.getLoginTask(this.activity) != null) {
            LoginActivity.getLoginTask(this.activity).cancel(true);
            LoginActivity.setLoginTask(this.activity, (AsyncTask) null);
        }
        EditText editText = (EditText) this.activity.findViewById(R.id.username);
        // The is_design1_enabled boolean resource selects Design1HomeActivity when true, otherwise
        // HomeActivity4.
        Intent intent = new Intent(this.activity, this.activity.getResources().getBoolean(R.bool.is_design1_enabled) ? Design1HomeActivity.class : HomeActivity4.class);
        // Both values are read as plain strings at click time, under the keys username and
        // cardnumber.
        intent.putExtra("username", editText.getText().toString());
        intent.putExtra("cardnumber", this.activity.cardNumberField.getText().toString());
        this.activity.startActivity(intent);
    }
}
