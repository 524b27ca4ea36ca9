/*
 * Click handler that opens MessagesActivity for the current user, passing the user record's
 * username in the extra "username".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final
class HelpActivity$1 implements View.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$1(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.helpActivity, MessagesActivity.class);
        final Bundle extras = new Bundle();
        // The record and its username must both be non-null. Otherwise the click does nothing and
        // no activity starts.
        if (HelpActivity.getUserRecord(this.helpActivity) != null && HelpActivity.getUserRecord(this.helpActivity).username != null) {
            extras.putString("username", HelpActivity.getUserRecord(this.helpActivity).username);
            intent.putExtras(extras);
            this.helpActivity.startActivity(intent);
        }
    }
}
