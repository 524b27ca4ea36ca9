/*
 * Opens DefaultTabActivity on click, with FLAG_ACTIVITY_REORDER_TO_FRONT so that an existing
 * instance in the task is brought forward instead of a new one being created.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class ProfileOpenClickListener implements View.OnClickListener {
    private AccountActivity2 activity;

    ProfileOpenClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        activity.startActivity(new Intent(activity,
                DefaultTabActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
