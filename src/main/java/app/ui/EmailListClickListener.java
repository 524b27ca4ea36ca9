/*
 * Dismisses the owner's dialog, then finishes with a result if the shared preferences already hold
 * an "emails" key, and otherwise asks the user for email input.
 */
package app.ui;

import android.view.View;

/**
 * Handles click events for the email list button.
 */
final class EmailListClickListener implements View.OnClickListener {
    private CustomMessageDialog owner;

    EmailListClickListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
        if (CustomMessageDialog.prefs.contains("emails")) {
            CustomMessageDialog.finishWithResult(owner);
        } else {
            owner.requestEmailInput();
        }
    }
}
