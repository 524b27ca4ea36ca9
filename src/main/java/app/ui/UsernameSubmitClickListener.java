/*
 * Submits the entered username. It cancels any profile task still held by the activity and clears
 * the reference, then opens HomeActivity4 with the username field's text as the "username" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class UsernameSubmitClickListener implements View.OnClickListener {
    private AccountActivity2 activity;

    UsernameSubmitClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        if (AccountActivity2.getProfileTask(activity) != null) {
            // Clearing profileTask after cancelling lets a second click skip the cancel.
            AccountActivity2.getProfileTask(activity).cancel(true);
            activity.profileTask = null;
        }
        // findViewById returns null when the current layout has no username view, which would make
        // getText below throw.
        EditText edittext_username = activity.findViewById(R.id.username);
        Intent resultIntent = new Intent(activity,
                HomeActivity4.class);
        resultIntent.putExtra("username",
                edittext_username.getText().toString());
        activity.startActivity(resultIntent);
    }
}
